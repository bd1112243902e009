package com.ps.tb.bean

/**
 * 汇率返回JSON数据构建对象
 */
	public data class HLListResult (
		var list : List<JHItem>?

	)

/*
 * Mutable holder for a translation's languages, its result list and an error code.
 */
package com.ps.tb.bean

/**
 * 翻译
 */
class TranslateBean {
    var from: String = ""
    var to: String = ""
    var trans_result: MutableList<TranslateResultBean> = mutableListOf()
    var error_code: Int = 52000
}

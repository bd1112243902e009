package com.ps.tb.bean

import com.ps.base.basic.BaseItem

/**
 * A number of dice offered by the dice dialog.
 */
class DiceBean(var size: Int) : BaseItem()

/*
 * Tracks an ad's UI state, which starts as WAITING with no ad and no mock click.
 */
package com.ps.ad.beans

import com.ps.ad.ad.UIAdState

data class UIAdBean(
    var adBean: BaseAdBean? = null,
    var isMockingClick: Boolean = false,
    var adState: UIAdState = UIAdState.WAITING
)

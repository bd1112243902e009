/*
 * Groups the ad beans queued for one task with a show flag.
 */
package com.ps.ad.localmodels

import com.ps.ad.beans.BaseAdBean
import java.util.LinkedList

data class AdLoadModel(
    var adBeanList: LinkedList<BaseAdBean>,
    val taskRefId: String,
    var show: Boolean,
)

/*
 * Describes an ad area: an anchor view plus optional height, width and two sets of paddings, all
 * kept as strings.
 */
package com.ps.ad.beans

import android.view.View

interface Area {

    var anchorView: View?

    val height: String?

    val width: String?

    val paddingTopExtra: String?

    val paddingLeftExtra: String?

    val paddingRightExtra: String?

    val paddingBottomExtra: String?



    val paddingTop: String?

    val paddingLeft: String?

    val paddingRight: String?

    val paddingBottom: String?
}

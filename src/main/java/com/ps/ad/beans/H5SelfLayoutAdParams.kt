/*
 * Declares four nullable float layout ratios for an implementing class to supply.
 */
package com.ps.ad.beans

interface H5SelfLayoutAdParams {
    val heightPercentOfWidth: Float?

    val widthPercentOfScreen: Float?

    val alignBottomMarginPercent: Float?

    val alignTopMarginPercent: Float?

}

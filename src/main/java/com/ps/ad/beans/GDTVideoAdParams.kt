/*
 * Declares nullable video playback settings, so an implementer may leave any of them unset.
 */
package com.ps.ad.beans

interface GDTVideoAdParams {



    val autoPlayPolicy: Int?

    val detailPageMuted: Boolean?

    val videoPlayPolicy: Int?

    val maxVideoDuration: Int?

    val minVideoDuration: Int?

    val autoPlayMuted: Boolean?
}

/*
 * Holds a weighted Area whose size and padding values stay nullable strings, with the paddings
 * defaulting to null.
 */
package com.ps.ad.beans

import android.view.View

/**
 * Transient keeps the anchor View out of field-based serialization, though data-class equality
 * still compares it.
 */
data class PreAction(
    val weight: Double,
    override val height: String?,
    override val width: String?,
    override val paddingBottom: String? = null,
    override val paddingBottomExtra: String? = null,
    override val paddingLeft: String? = null,
    override val paddingLeftExtra: String? = null,
    override val paddingRight: String? = null,
    override val paddingRightExtra: String? = null,
    override val paddingTop: String? = null,
    override val paddingTopExtra: String? = null,
    @Transient override var anchorView: View? = null
) : Area

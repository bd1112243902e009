package com.ps.base.customview.looper

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

/**
 * Among attached children bound to position, returns the one whose center is nearest the center of
 * the padded layout area. Returns null when no child matches.
 */
fun findChildNearCenter(
        position: Int,
        layoutManager: LoopingLayoutManager
): View? {
        // Absolute position of the center of the RV in pixels, depending on orientation
        val center = if (layoutManager.orientation == RecyclerView.HORIZONTAL) {
            // Example: paddingLeft 16 and layoutWidth 400 give a center of 216.
            layoutManager.paddingLeft + (layoutManager.layoutWidth / 2)
        } else {
            layoutManager.paddingTop + (layoutManager.layoutHeight / 2)
        }

        // Only children bound to position are considered; of those,
        // pick the one whose center is nearest to the center of the RV

        // The matching child closest to the center, null when none matches position.
        var closestChild: View? = null

        // Starts at Int.MAX_VALUE so the first matching child is taken.
        var bestDistance = Int.MAX_VALUE

        // Start and half size of the current child, used to find its center
        var childStart: Int
        var childSize: Int

        val totalChildren = layoutManager.childCount
        for (i in 0..(totalChildren-1)) {
            val child = layoutManager.getChildAt(i) ?: return null

            if (layoutManager.getPosition(child) != position) continue

            if (layoutManager.orientation == RecyclerView.HORIZONTAL) {
                // child left edge including decorations
                childStart = layoutManager.getDecoratedLeft(child)

                    // half the decorated width
                childSize = layoutManager.getDecoratedMeasuredWidth(child) / 2
            } else {
                // child top edge including decorations
                childStart = layoutManager.getDecoratedTop(child)

                    // half the decorated height
                childSize = layoutManager.getDecoratedMeasuredHeight(child) / 2
            }

            // Calculate the distance between the center of the RV and the center of the child view
            val distance = abs((childStart+childSize) - center)
            // Now find a child that's closest to the center!
            if (distance < bestDistance) {
                // The strict comparison above keeps the earlier child when two are equally
                // distant.
                bestDistance = distance

                closestChild = child
            }
        }
        return closestChild
}

fun getCenterChild(position: Int, layoutManager: LoopingLayoutManager) = findChildNearCenter(position, layoutManager)

/*
 * Chooses which way a looping list scrolls to reach an adapter position. It measures from both the
 * top-left and bottom-right visible indices, each directly and around the wrap point, and hands
 * the chosen sign to the layout manager's toAdapterDirection.
 */
package com.ps.base.customview.looper

import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

/**
 * Returns the direct gap and the gap going around the end of the list; for position 2, anchor 8
 * and count 10 that is 6 and 4.
 */
fun distanceAndOffset(position: Int, anchor: Int, count: Int): Pair<Int, Int> {
    val distance = abs(position - anchor)
    val offset =
        count - max(position, anchor) + min(position, anchor)
    return distance to offset
}

fun scrollToward(
    position: Int, layoutManager: LoopingLayoutManager,
    count: Int
): Int {
    return scrollBy(position, layoutManager, count)
}

fun scrollBy(position: Int, layoutManager: LoopingLayoutManager, count: Int): Int {
    // A target sitting at either edge is reached by moving toward that edge.
    if (layoutManager.topLeftIndex == position) {
        return layoutManager.toAdapterDirection( -1)
    } else if (layoutManager.bottomRightIndex == position) {
        return layoutManager.toAdapterDirection( 1)
    }

    val relativeBefore: Boolean
    val relativeNever: Boolean
    val (normal1, around1) = distanceAndOffset(position, layoutManager.topLeftIndex, count)
    val (normal2, around2) = distanceAndOffset(position, layoutManager.bottomRightIndex, count)

    if (position < layoutManager.topLeftIndex) {
        relativeBefore = true
    } else {
        relativeBefore = false
    }

    if (position < layoutManager.bottomRightIndex) {
        relativeNever = true
    } else {
        relativeNever = false
    }

    // Example: count 10, top-left 8, bottom-right 1, target 5 gives 3, 7, 4 and 6; the shortest is
    // the direct 3 from top-left, and since 5 is before 8, dir is -1.
    val shortest = min(
        min(min(normal1, around1), normal2),
        around2
    )
    val isNearer = shortest == normal1 || shortest == normal2
    val dir:Int
    if (when (shortest) {
            normal1, around1 -> {
                dir =
                    if (relativeBefore && isNearer || !relativeBefore && !isNearer) -1 else 1
                normal1
            }
            normal2, around2 -> {
                dir =
                    if (relativeNever && isNearer || !relativeNever && !isNearer) -1 else 1
                normal2
            }
            else -> throw IllegalStateException()
        }.let {
            dir
        } < 0
    ) {
        return layoutManager.toAdapterDirection( -1)
    } else {
        return layoutManager.toAdapterDirection( 1)
    }
}

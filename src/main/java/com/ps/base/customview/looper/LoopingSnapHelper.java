/*
 * Centers the nearest child as LinearSnapHelper does, but offers no target position for a fling,
 * so fling velocity never picks the item.
 */
package com.ps.base.customview.looper;

import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

public final class LoopingSnapHelper extends LinearSnapHelper {

    // 返回 NO_POSITION，不按惯性计算吸附位置
    @Override
    public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        return -1;
    }
}

/*
 * Helper attached to a RefreshLayout with a view and content view. It moves content by offsets,
 * makes animator update listeners, binds a ScrollBoundaryDecider, handles touch events, and
 * reports whether it is animating or can be dragged.
 */
package ui.refresh;

import android.animation.ValueAnimator;
import android.view.MotionEvent;
import android.view.View;

import com.scwang.smart.refresh.layout.listener.ScrollBoundaryDecider;

/**
 * 刷新拦截器辅助
 */
public interface RefreshHelper {

    // 附加
    void attach(RefreshLayout refreshLayout, View view, View contentView);

    // 设置偏移量
    void setOffset(int offset, int offsetRefresh, int duration);

    // 设置是否能交互
    void setInteractionEnabled(boolean enabled);

    // 创建属性动画更新监听器
    ValueAnimator.AnimatorUpdateListener createAnimator(int offset);

    // 绑定
    void bindTo(ScrollBoundaryDecider handler);

    boolean isAnimating();

    boolean canDrag();

    // 获取视图
    View getView();

    // 获取当前子视图
    View getChildView();

    // 处理触摸事件
    void handleTouch(MotionEvent ev);
}

package ui.refresh;

import android.animation.ValueAnimator;

import com.scwang.smart.refresh.layout.constant.RefreshState;

/**
 * 刷新布局
 */
public interface RefreshLayout {

    // 获取刷新内容
    RefreshContent getRefreshContent();

    // 设置刷新状态
    RefreshLayout setState(RefreshState refreshState);

    // 设置组件高度
    RefreshLayout setComponentHeight(RefreshComponent component, int height);

    // 附加刷新组件
    RefreshLayout attachComponent(RefreshComponent component, boolean isHeaderOrFooter);

    // 创建动画
    ValueAnimator createOffsetAnimator(int offset);

    // 重置布局
    RefreshLayout resetLayout();

    // 执行偏移动画
    RefreshLayout animateOffset(int duration, boolean header);
}

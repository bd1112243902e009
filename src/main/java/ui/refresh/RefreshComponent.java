package ui.refresh;

import android.view.View;

import com.scwang.smart.refresh.layout.listener.OnStateChangedListener;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

/**
 * 刷新组件
 */
public interface RefreshComponent extends OnStateChangedListener {


    // 拉动动作
    void onPulling(float percent, int offset, int height);

    // 释放动作
    void onReleased(RefreshContent content, int height, int extendHeight);

    // 布局移动
    void onMoving(boolean isDragging, float percent, int offset, int height, int extendHeight);

    // 初始化
    void onInitialized(RefreshContent content, int height, int extendHeight);

    // 附加组件
    void attachComponent(RefreshLayout refreshLayout, int height, int extendHeight);

    // 完成回调
    int onFinish(RefreshContent body, boolean success);

    // 是否支持拖动
    boolean isSupportDrag();

    // 获取组件视图
    View getView();

    // 获取样式
    SpinnerStyle getSpinnerStyle();

    // 设置主色
    void setPrimaryColors(int... colors);
}

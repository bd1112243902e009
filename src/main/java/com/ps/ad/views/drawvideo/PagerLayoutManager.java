/*
 * Makes a LinearLayoutManager behave as a one-page-at-a-time pager. A PagerSnapHelper snaps
 * scrolling to a single child, and page changes go to a PageSelectedListener. On attach to a
 * RecyclerView, the manager registers itself for child attach events and attaches the snap helper.
 * The first attached child is reported as the initial page. After that, each scroll that settles
 * on a different child is reported, with currentPosition used to suppress repeats.
 */
package com.ps.ad.views.drawvideo;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 使用RecyclerView的LinearLayoutManager实现类ViewPager，进行整屏视频播放
 * 包含PageSelectedListener用于获取当前item
 */
public class PagerLayoutManager extends LinearLayoutManager implements RecyclerView.OnChildAttachStateChangeListener {
    public PagerSnapHelper snapHelper = new PagerSnapHelper();
    public boolean firstAttached;
    public int currentPosition;
    public PageSelectedListener pageListener;

    public PagerLayoutManager(Context context) {
        super(context);
    }

    /**
     * 设置页面选中监听
     */
    public void setPageListener(PageSelectedListener listener) {
        this.pageListener = listener;
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        view.addOnChildAttachStateChangeListener(this);
        snapHelper.attachToRecyclerView(view);
        super.onAttachedToWindow(view);
    }

    @Override
    public void onChildViewAttachedToWindow(View view) {
        // Only this line sets firstAttached, so just the first child attach reports a page, and
        // isLast is passed as false even for a one-item list.
        if (!firstAttached) {
            firstAttached = true;
            currentPosition = getPosition(view);
            pageListener.onPageSelected(currentPosition, view, false);
        }
    }

    @Override
    public void onChildViewDetachedFromWindow(View view) {

    }

    @Override
    public void onScrollStateChanged(int state) {
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            View view = snapHelper.findSnapView(this);
            if (view != null && pageListener != null) {
                int pos = getPosition(view);
                // A fling that settles back on the same page reports nothing. With 5 items,
                // settling on position 4 reports isLast as true.
                if (currentPosition != pos) {
                    currentPosition = pos;
                    boolean lastPos = currentPosition == getItemCount() - 1;
                    pageListener.onPageSelected(currentPosition, view, lastPos);
                }
            }
        }
        super.onScrollStateChanged(state);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        super.smoothScrollToPosition(recyclerView, state, position);
    }

    @Override
    public boolean canScrollVertically() {
        return true;
    }
}

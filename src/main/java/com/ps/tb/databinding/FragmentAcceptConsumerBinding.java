/*
 * Holds typed handles to one fragment layout's views for the data binding library. A generated
 * subclass collects the views into slots and passes them to this constructor, which stores each
 * one in a final field exactly once. The fragment reads these fields directly.
 */
package com.ps.tb.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.ps.base.customview.recyclerview.RefreshLoadMoreRecyclerView;
import com.ps.tb.viewmodel.CommonViewModel;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentAcceptConsumerBinding extends ViewDataBinding {
    public final MaterialHeader header;

    public final LinearLayout container;

    public final RefreshLoadMoreRecyclerView recyclerView;

    public final SmartRefreshLayout refreshLayout;

    /**
     * Left mutable so that the subclass's setViewModel can replace it after construction.
     */
    public CommonViewModel mViewModel;

    public FragmentAcceptConsumerBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                            MaterialHeader header, LinearLayout container, RefreshLoadMoreRecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.container = container;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
}

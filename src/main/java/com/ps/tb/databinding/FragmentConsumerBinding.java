/*
 * Holds the refresh header, the load-more list and the refresh container of this layout as final
 * fields set once by the constructor. The generated subclass casts these views out of its mapped
 * array, and it also writes the mutable view-model reference.
 */
package com.ps.tb.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ps.base.customview.recyclerview.RefreshLoadMoreRecyclerView;
import com.ps.tb.viewmodel.CommonViewModel;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentConsumerBinding extends ViewDataBinding {
    public final MaterialHeader header;
    public final RefreshLoadMoreRecyclerView recyclerView;
    public final SmartRefreshLayout refreshLayout;
    public CommonViewModel mViewModel;

    public FragmentConsumerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialHeader header, RefreshLoadMoreRecyclerView recyclerView,
        SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
}

/*
 * Holds typed references to the home fragment layout's six views plus a view model slot. The
 * constructor passes the component, root and local field count to ViewDataBinding and stores each
 * view exactly as given. The concrete subclass supplies these views from its slot array, and it
 * assigns mViewModel later through setViewModel.
 */
package com.ps.tb.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ps.base.customview.ClearEditText;
import com.ps.tb.viewmodel.CommonViewModel;

public abstract class FragmentHomeBinding extends ViewDataBinding {
    public final RelativeLayout container;
    public final ClearEditText searchInput;

    /**
     * Not assigned by the constructor, so it stays null until setViewModel runs.
     */
    public CommonViewModel mViewModel;

    public final com.scwang.smart.refresh.header.MaterialHeader refreshHeader;
    public final com.ps.base.customview.recyclerview.RefreshLoadMoreRecyclerView recyclerView;
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    public final TextView hintText;
    /**
     * Views are stored as passed; the constructor makes no null or type check of its own.
     */
    public FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout container
        , ClearEditText searchInput
        , com.scwang.smart.refresh.header.MaterialHeader refreshHeader
        , com.ps.base.customview.recyclerview.RefreshLoadMoreRecyclerView recyclerView
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
        , TextView hintText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.searchInput = searchInput;
        this.refreshHeader = refreshHeader;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.hintText = hintText;
    }

}

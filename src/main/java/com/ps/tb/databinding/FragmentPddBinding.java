/*
 * Holds seven views of one fragment layout, an edit box, a refresh header, an image, two text
 * views, a refreshable list and its SmartRefreshLayout, plus a CommonViewModel reference. A
 * subclass builds it from a bindings array, passing the views in the constructor's parameter order
 * and setting mViewModel later.
 */
package com.ps.tb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.ps.tb.viewmodel.CommonViewModel;

public abstract class FragmentPddBinding extends ViewDataBinding {

    @NonNull
    public final com.ps.base.customview.ClearEditText clearEditText;
    @NonNull
    public final com.scwang.smart.refresh.header.MaterialHeader header;
    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    public final android.widget.TextView textView1;
    @NonNull
    public final android.widget.TextView textView2;
    @NonNull
    public final com.ps.base.customview.recyclerview.RefreshLoadMoreRecyclerView recyclerView;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout;
    /**
     * Not final and not annotated: it starts null and is written by the subclass's setViewModel.
     */
    public CommonViewModel mViewModel;

    /**
     * _localFieldCount goes to ViewDataBinding to size the table of observables it may watch; each
     * view argument is stored unchanged in the field of the same name.
     */
    public FragmentPddBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.ps.base.customview.ClearEditText clearEditText
        , com.scwang.smart.refresh.header.MaterialHeader header
        , android.widget.ImageView imageView
        , android.widget.TextView textView1
        , android.widget.TextView textView2
        , com.ps.base.customview.recyclerview.RefreshLoadMoreRecyclerView recyclerView
        , com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clearEditText = clearEditText;
        this.header = header;
        this.imageView = imageView;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.recyclerView = recyclerView;
        this.smartRefreshLayout = smartRefreshLayout;
    }
}

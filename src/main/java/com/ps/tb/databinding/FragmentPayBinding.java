/*
 * Holds five views of one fragment layout, an edit box, a LinearLayout, a refreshable list and two
 * text views, together with a CommonViewModel reference. A subclass supplies the views from its
 * bindings array and assigns mViewModel through its setViewModel.
 */
package com.ps.tb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.ps.tb.viewmodel.CommonViewModel;

public abstract class FragmentPayBinding extends ViewDataBinding {

    @NonNull
    public final com.ps.base.customview.ClearEditText clearEditText;
    @NonNull
    public final android.widget.LinearLayout layout1;
    @NonNull
    public final com.ps.base.customview.recyclerview.RefreshLoadMoreRecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView textView1;
    @NonNull
    public final android.widget.TextView textView2;
    /**
     * Public and unannotated, so it may be null until a view model is set.
     */
    public CommonViewModel mViewModel;

    /**
     * _localFieldCount is passed on for ViewDataBinding to size its observed-field table; the five
     * views are kept as given, in parameter order.
     */
    public FragmentPayBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.ps.base.customview.ClearEditText clearEditText
        , android.widget.LinearLayout layout1
        , com.ps.base.customview.recyclerview.RefreshLoadMoreRecyclerView recyclerView
        , android.widget.TextView textView1
        , android.widget.TextView textView2
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clearEditText = clearEditText;
        this.layout1 = layout1;
        this.recyclerView = recyclerView;
        this.textView1 = textView1;
        this.textView2 = textView2;
    }
}

/*
 * Holds one RecyclerView reference and a CommonViewModel slot for a fragment layout. The
 * constructor forwards the root and observed-field count to ViewDataBinding and stores the list
 * view its subclass finds.
 */
package com.ps.tb.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ps.tb.viewmodel.CommonViewModel;

public abstract class FragmentFetchApkBinding extends ViewDataBinding {
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public CommonViewModel mViewModel;
    public FragmentFetchApkBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
}

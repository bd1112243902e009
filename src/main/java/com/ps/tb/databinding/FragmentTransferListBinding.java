/*
 * Declares a binding that exposes one RecyclerView from its layout, plus a public mViewModel slot.
 */
package com.ps.tb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentTransferListBinding extends ViewDataBinding {
  // Field Variables
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    // Property Variables
    public com.ps.tb.viewmodel.CommonViewModel mViewModel;

    /**
     * Hands the root and local field count to ViewDataBinding and keeps the RecyclerView in a
     * final field.
     */
    public FragmentTransferListBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
}

/*
 * Declares the views a layout with two ClearEditText fields and a button exposes, plus a public
 * mViewModel field that the subclass's setViewModel fills.
 */
package com.ps.tb.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ps.base.customview.ClearEditText;

public abstract class FragmentSuggestionBinding extends ViewDataBinding {
  // Field Variables
    @NonNull
    public final android.widget.Button button;
    @NonNull
    public final com.ps.base.customview.ClearEditText firstEditText;
    @NonNull
    public final com.ps.base.customview.ClearEditText secondEditText;
    // Property Variables
    public com.ps.tb.viewmodel.CommonViewModel mViewModel;

    /**
     * Passes the root and local field count to ViewDataBinding, then keeps the three views in
     * final fields, so they cannot be swapped later.
     */
    public FragmentSuggestionBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull Button button, @NonNull ClearEditText firstEditText, @NonNull ClearEditText secondEditText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.firstEditText = firstEditText;
        this.secondEditText = secondEditText;
    }
}

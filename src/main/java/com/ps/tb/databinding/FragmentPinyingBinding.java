/*
 * Holds five views of one fragment layout, a button, an edit box, two switches and a text view,
 * plus a CommonViewModel reference. A subclass supplies the views from its bindings array in this
 * constructor's order and sets mViewModel.
 */
package com.ps.tb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.ps.tb.viewmodel.CommonViewModel;

public abstract class FragmentPinyingBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.Button button;
    @NonNull
    public final com.ps.base.customview.ClearEditText clearEditText;
    @NonNull
    public final android.widget.Switch switch1;
    @NonNull
    public final android.widget.Switch switch2;
    @NonNull
    public final android.widget.TextView textView;
    /**
     * Null until the subclass's setViewModel assigns it.
     */
    public CommonViewModel mViewModel;

    /**
     * _localFieldCount is passed on for ViewDataBinding to size its observed-field table; the
     * views are stored unchanged.
     */
    public FragmentPinyingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button button
        , com.ps.base.customview.ClearEditText clearEditText
        , android.widget.Switch switch1
        , android.widget.Switch switch2
        , android.widget.TextView textView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.clearEditText = clearEditText;
        this.switch1 = switch1;
        this.switch2 = switch2;
        this.textView = textView;
    }
}

/*
 * Holds six views of one fragment layout, a button, four text views and an edit box, and a
 * CommonViewModel reference. A subclass passes the views in from its bindings array in this
 * constructor's parameter order and assigns mViewModel later.
 */
package com.ps.tb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.ps.tb.viewmodel.CommonViewModel;

public abstract class FragmentPhoneBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.Button button;
    @NonNull
    public final android.widget.TextView textView1;
    @NonNull
    public final android.widget.TextView textView2;
    @NonNull
    public final android.widget.TextView textView3;
    @NonNull
    public final android.widget.TextView textView4;
    @NonNull
    public final com.ps.base.customview.ClearEditText clearEditText;
    /**
     * Starts null; only the subclass's setViewModel writes it.
     */
    public CommonViewModel mViewModel;

    /**
     * _localFieldCount is handed to ViewDataBinding, which allocates one watched-observable entry
     * per count; each view argument is kept as given.
     */
    public FragmentPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button button
        , android.widget.TextView textView1
        , android.widget.TextView textView2
        , android.widget.TextView textView3
        , android.widget.TextView textView4
        , com.ps.base.customview.ClearEditText clearEditText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.clearEditText = clearEditText;
    }
}

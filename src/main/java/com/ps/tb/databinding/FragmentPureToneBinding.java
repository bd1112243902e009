/*
 * Holds four views of one fragment layout, a button, two AppCompat check boxes and an edit box,
 * plus a CommonViewModel reference. A subclass builds it from its bindings array and fills
 * mViewModel after construction.
 */
package com.ps.tb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.ps.tb.viewmodel.CommonViewModel;

public abstract class FragmentPureToneBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.Button button;
    @NonNull
    public final androidx.appcompat.widget.AppCompatCheckBox checkBox1;
    @NonNull
    public final androidx.appcompat.widget.AppCompatCheckBox checkBox2;
    @NonNull
    public final com.ps.base.customview.ClearEditText clearEditText;
    /**
     * Public, not final and starts null.
     */
    public CommonViewModel mViewModel;

    /**
     * _localFieldCount goes to ViewDataBinding to size the table of observables it may watch; each
     * view is stored in the field of the same name.
     */
    public FragmentPureToneBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button button
        , androidx.appcompat.widget.AppCompatCheckBox checkBox1
        , androidx.appcompat.widget.AppCompatCheckBox checkBox2
        , com.ps.base.customview.ClearEditText clearEditText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.checkBox1 = checkBox1;
        this.checkBox2 = checkBox2;
        this.clearEditText = clearEditText;
    }
}

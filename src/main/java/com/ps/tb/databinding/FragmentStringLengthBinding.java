/*
 * Abstract binding base holding a Button, a ClearEditText input, a TextView and a public
 * CommonViewModel field; the subclass constructor supplies each view by position, and the local
 * field count passes straight to ViewDataBinding.
 */
package com.ps.tb.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ps.base.customview.ClearEditText;
import com.ps.tb.viewmodel.CommonViewModel;

public abstract class FragmentStringLengthBinding extends ViewDataBinding {
    public final Button button;
    public final ClearEditText input;
    public final TextView text;

    public CommonViewModel model;

    public FragmentStringLengthBinding(Object _bindingComponent, View _root, int _localFieldCount, Button button, ClearEditText input, TextView text) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.input = input;
        this.text = text;
    }

}

/*
 * Declares typed references to a fragment layout's button, clearable edit text, text view and two
 * AppCompat spinners, plus the CommonViewModel slot. The constructor forwards the root and
 * observed-field count to ViewDataBinding and keeps each view passed in by a subclass.
 */
package com.ps.tb.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ps.tb.viewmodel.CommonViewModel;

public abstract class FragmentHlBinding extends ViewDataBinding {
    public final Button button;
    public final com.ps.base.customview.ClearEditText editText;
    public final TextView textView;
    public final androidx.appcompat.widget.AppCompatSpinner firstSpinner;
    public final androidx.appcompat.widget.AppCompatSpinner secondSpinner;
    public CommonViewModel mViewModel;
    public FragmentHlBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button button
        , com.ps.base.customview.ClearEditText editText
        , TextView textView
        , androidx.appcompat.widget.AppCompatSpinner firstSpinner
        , androidx.appcompat.widget.AppCompatSpinner secondSpinner
    ) {
        // The super call must come first, and the five final view fields are each assigned exactly
        // once after it.
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.editText = editText;
        this.textView = textView;
        this.firstSpinner = firstSpinner;
        this.secondSpinner = secondSpinner;
    }
}

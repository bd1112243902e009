/*
 * Declares typed references to the views of a fragment layout, plus the CommonViewModel variable.
 * The layout has three buttons, an outline drawing view, two clearable edit texts and four text
 * views. A generated subclass finds the views and passes them to the constructor, which hands the
 * root and field count to ViewDataBinding and stores each reference once.
 */
package com.ps.tb.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ps.tb.viewmodel.CommonViewModel;

public abstract class FragmentDrawPicBinding extends ViewDataBinding {
    public final Button firstButton;
    public final Button secondButton;
    public final Button thirdButton;
    public final com.ps.base.customview.DrawOutlineView outlineView;
    public final com.ps.base.customview.ClearEditText firstEditText;
    public final com.ps.base.customview.ClearEditText secondEditText;
    public final TextView firstTextView;
    public final TextView secondTextView;
    public final TextView thirdTextView;
    public final TextView fourthTextView;
    /**
     * Starts null and holds whatever the implementation's setViewModel last stored, including
     * null.
     */
    public CommonViewModel mViewModel;
    public FragmentDrawPicBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button firstButton
        , Button secondButton
        , Button thirdButton
        , com.ps.base.customview.DrawOutlineView outlineView
        , com.ps.base.customview.ClearEditText firstEditText
        , com.ps.base.customview.ClearEditText secondEditText
        , TextView firstTextView
        , TextView secondTextView
        , TextView thirdTextView
        , TextView fourthTextView
    ) {
        // _localFieldCount sets how many objects the binding can observe. The implementation
        // passes 1.
        super(_bindingComponent, _root, _localFieldCount);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.outlineView = outlineView;
        this.firstEditText = firstEditText;
        this.secondEditText = secondEditText;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
        this.fourthTextView = fourthTextView;
    }
}

package com.ps.tb.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ps.tb.viewmodel.CommonViewModel;

/**
 * Holds the views of fragment_solid.xml. The constructor takes them in the order
 * FragmentSolidBindingImpl passes them from its bindings array.
 */
public abstract class FragmentSolidBinding extends ViewDataBinding {
    public final com.ps.base.customview.ClearEditText firstInput;
    public final com.ps.base.customview.ClearEditText secondInput;
    public final android.widget.ImageView imageView;
    public final android.widget.TextView solidFirstText;
    public final android.widget.TextView resultText;
    public final android.widget.TextView solidSecondText;
    public final android.widget.TextView solidThirdText;
    public final android.widget.TextView solidFourthText;

    public CommonViewModel model;

    public FragmentSolidBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.ps.base.customview.ClearEditText firstInput
        , com.ps.base.customview.ClearEditText secondInput
        , android.widget.ImageView imageView
        , android.widget.TextView solidFirstText
        , android.widget.TextView resultText
        , android.widget.TextView solidSecondText
        , android.widget.TextView solidThirdText
        , android.widget.TextView solidFourthText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.imageView = imageView;
        this.solidFirstText = solidFirstText;
        this.resultText = resultText;
        this.solidSecondText = solidSecondText;
        this.solidThirdText = solidThirdText;
        this.solidFourthText = solidFourthText;
    }
}

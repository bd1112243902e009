package com.ps.tb.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ps.tb.viewmodel.CommonViewModel;

/**
 * Holds the views of fragment_translate.xml. The constructor takes them in the order
 * FragmentTranslateBindingImpl passes them from its bindings array.
 */
public abstract class FragmentTranslateBinding extends ViewDataBinding {
    public final android.widget.Button translateButton;
    public final com.ps.base.customview.ClearEditText translateEditText;
    public final android.widget.ImageView translateImage;
    public final android.widget.TextView translateSecondText;
    public final android.widget.TextView translateFifthText;
    public final android.widget.TextView translateFirstText;
    public final android.widget.TextView translateThirdText;
    public final android.widget.TextView translateFourthText;

    public CommonViewModel mViewModel;

    public FragmentTranslateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button translateButton
        , com.ps.base.customview.ClearEditText translateEditText
        , android.widget.ImageView translateImage
        , android.widget.TextView translateSecondText
        , android.widget.TextView translateFifthText
        , android.widget.TextView translateFirstText
        , android.widget.TextView translateThirdText
        , android.widget.TextView translateFourthText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.translateButton = translateButton;
        this.translateEditText = translateEditText;
        this.translateImage = translateImage;
        this.translateSecondText = translateSecondText;
        this.translateFifthText = translateFifthText;
        this.translateFirstText = translateFirstText;
        this.translateThirdText = translateThirdText;
        this.translateFourthText = translateFourthText;
    }
}

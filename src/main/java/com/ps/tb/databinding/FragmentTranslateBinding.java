/*
 * Holds eight views of one layout as public final fields: a Button, a ClearEditText, an ImageView
 * and five TextViews, plus a CommonViewModel slot that stays null until assigned. The constructor
 * forwards three arguments to ViewDataBinding and copies each view into its same-named field.
 */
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
    public final com.ps.base.customview.ClearEditText sourceEditText;
    /**
     * swapButton is typed ImageView, not Button.
     */
    public final android.widget.ImageView swapButton;
    public final android.widget.TextView fromLangText;
    public final android.widget.TextView resultText;
    public final android.widget.TextView translateFirstText;
    public final android.widget.TextView toLangText;
    public final android.widget.TextView translateFourthText;

    public CommonViewModel mViewModel;

    /**
     * The five TextView arguments follow one another, so swapping two, such as fromLangText and
     * toLangText, compiles and binds them to the wrong fields.
     */
    public FragmentTranslateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button translateButton
        , com.ps.base.customview.ClearEditText sourceEditText
        , android.widget.ImageView swapButton
        , android.widget.TextView fromLangText
        , android.widget.TextView resultText
        , android.widget.TextView translateFirstText
        , android.widget.TextView toLangText
        , android.widget.TextView translateFourthText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.translateButton = translateButton;
        this.sourceEditText = sourceEditText;
        this.swapButton = swapButton;
        this.fromLangText = fromLangText;
        this.resultText = resultText;
        this.translateFirstText = translateFirstText;
        this.toLangText = toLangText;
        this.translateFourthText = translateFourthText;
    }
}

/*
 * Holds eight views of one layout (two ClearEditTexts, an ImageView and five TextViews) as public
 * final fields, with a CommonViewModel slot named model that stays null until assigned; the
 * constructor only forwards three arguments to ViewDataBinding and copies the views into
 * same-named fields.
 */
package com.ps.tb.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ps.tb.viewmodel.CommonViewModel;

/**
 * Holds the views of fragment_solid.xml. The constructor takes them in the order
 * FragmentSolidBindingImpl passes them from its bindings array.
 */
public abstract class FragmentSolidBinding extends ViewDataBinding {
    public final com.ps.base.customview.ClearEditText etH;
    public final com.ps.base.customview.ClearEditText etW;
    public final android.widget.ImageView ivSolid;
    public final android.widget.TextView tvHeightLabel;
    public final android.widget.TextView tvMake;
    public final android.widget.TextView tvSave;
    public final android.widget.TextView tvWidthLabel;
    /**
     * viewColor is typed TextView, not a plain View.
     */
    public final android.widget.TextView viewColor;

    public CommonViewModel model;

    /**
     * etH comes before etW, and both are ClearEditText, so swapping them compiles and binds each
     * to the other's field.
     */
    public FragmentSolidBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.ps.base.customview.ClearEditText etH
        , com.ps.base.customview.ClearEditText etW
        , android.widget.ImageView ivSolid
        , android.widget.TextView tvHeightLabel
        , android.widget.TextView tvMake
        , android.widget.TextView tvSave
        , android.widget.TextView tvWidthLabel
        , android.widget.TextView viewColor
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etH = etH;
        this.etW = etW;
        this.ivSolid = ivSolid;
        this.tvHeightLabel = tvHeightLabel;
        this.tvMake = tvMake;
        this.tvSave = tvSave;
        this.tvWidthLabel = tvWidthLabel;
        this.viewColor = viewColor;
    }
}

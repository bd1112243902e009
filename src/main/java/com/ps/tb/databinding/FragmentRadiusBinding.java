/*
 * Holds fourteen views of one layout: an ImageView, five AppCompatSeekBars and eight TextViews,
 * plus a CommonViewModel slot that stays null until assigned. The constructor forwards three
 * arguments to ViewDataBinding and copies each view into its same-named field.
 */
package com.ps.tb.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ps.tb.viewmodel.CommonViewModel;

/**
 * Holds the views of fragment_radius.xml. The constructor takes them in the order
 * FragmentRadiusBindingImpl passes them from its bindings array.
 */
public abstract class FragmentRadiusBinding extends ViewDataBinding {
    public final android.widget.ImageView imageView;
    /**
     * The seek bars are declared top-left, bottom-right, top-right, all, bottom-left, an order the
     * text fields below do not share.
     */
    public final androidx.appcompat.widget.AppCompatSeekBar seekBarTopLeft;
    public final androidx.appcompat.widget.AppCompatSeekBar seekBarBottomRight;
    public final androidx.appcompat.widget.AppCompatSeekBar seekBarTopRight;
    public final androidx.appcompat.widget.AppCompatSeekBar seekBarAll;
    public final androidx.appcompat.widget.AppCompatSeekBar seekBarBottomLeft;
    public final android.widget.TextView textTopLeft;
    public final android.widget.TextView textTopRight;
    public final android.widget.TextView textAll;
    public final android.widget.TextView textBottomLeft;
    /**
     * pickImageButton and saveButton are typed TextView, so only TextView methods are available on
     * them without a cast.
     */
    public final android.widget.TextView pickImageButton;
    public final android.widget.TextView saveButton;
    public final android.widget.TextView textBottomRight;
    public final android.widget.TextView textTip;

    public CommonViewModel mViewModel;

    /**
     * The five seek bars and the eight TextViews each share a type, so swapping two arguments, say
     * seekBarTopRight and seekBarBottomRight, compiles and binds a seek bar to the wrong corner's
     * field.
     */
    public FragmentRadiusBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imageView
        , androidx.appcompat.widget.AppCompatSeekBar seekBarTopLeft
        , androidx.appcompat.widget.AppCompatSeekBar seekBarBottomRight
        , androidx.appcompat.widget.AppCompatSeekBar seekBarTopRight
        , androidx.appcompat.widget.AppCompatSeekBar seekBarAll
        , androidx.appcompat.widget.AppCompatSeekBar seekBarBottomLeft
        , android.widget.TextView textTopLeft
        , android.widget.TextView textTopRight
        , android.widget.TextView textAll
        , android.widget.TextView textBottomLeft
        , android.widget.TextView pickImageButton
        , android.widget.TextView saveButton
        , android.widget.TextView textBottomRight
        , android.widget.TextView textTip
        ) {
        // Runs first, as Java requires, handing ViewDataBinding the root view and local field
        // count.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.seekBarTopLeft = seekBarTopLeft;
        this.seekBarBottomRight = seekBarBottomRight;
        this.seekBarTopRight = seekBarTopRight;
        this.seekBarAll = seekBarAll;
        this.seekBarBottomLeft = seekBarBottomLeft;
        this.textTopLeft = textTopLeft;
        this.textTopRight = textTopRight;
        this.textAll = textAll;
        this.textBottomLeft = textBottomLeft;
        this.pickImageButton = pickImageButton;
        this.saveButton = saveButton;
        this.textBottomRight = textBottomRight;
        this.textTip = textTip;
    }
}

package com.ps.tb.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ps.tb.viewmodel.CommonViewModel;

/**
 * Holds the views of fragment_fetch_color.xml. The constructor takes them in the order
 * FragmentFetchColorBindingImpl passes them from its bindings array.
 */
public abstract class FragmentFetchColorBinding extends ViewDataBinding {
    public final android.widget.TextView r;
    public final android.widget.TextView textView4;
    public final com.ps.tb.customview.ColorPickerView k0;
    public final android.widget.RelativeLayout y2;
    public final android.widget.RelativeLayout relativeLayout6;
    public final android.widget.RelativeLayout relativeLayout8;
    public final android.widget.RelativeLayout relativeLayout10;
    public final android.widget.TextView textView2;
    public final android.widget.TextView textView13;
    public final android.widget.TextView m4;
    public final android.widget.TextView textView9;
    public final android.widget.TextView textView11;
    public final android.view.View view1;

    public CommonViewModel mViewModel;

    public FragmentFetchColorBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView r
        , android.widget.TextView textView4
        , com.ps.tb.customview.ColorPickerView k0
        , android.widget.RelativeLayout y2
        , android.widget.RelativeLayout relativeLayout6
        , android.widget.RelativeLayout relativeLayout8
        , android.widget.RelativeLayout relativeLayout10
        , android.widget.TextView textView2
        , android.widget.TextView textView13
        , android.widget.TextView m4
        , android.widget.TextView textView9
        , android.widget.TextView textView11
        , android.view.View view1
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.r = r;
        this.textView4 = textView4;
        this.k0 = k0;
        this.y2 = y2;
        this.relativeLayout6 = relativeLayout6;
        this.relativeLayout8 = relativeLayout8;
        this.relativeLayout10 = relativeLayout10;
        this.textView2 = textView2;
        this.textView13 = textView13;
        this.m4 = m4;
        this.textView9 = textView9;
        this.textView11 = textView11;
        this.view1 = view1;
    }
}

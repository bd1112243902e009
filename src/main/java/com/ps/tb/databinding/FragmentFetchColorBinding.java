/*
 * Holds thirteen views of one layout as public final fields, in the order TextView, TextView,
 * ColorPickerView, four RelativeLayouts, five TextViews and a View, plus a CommonViewModel slot
 * that starts null. The constructor forwards three arguments to ViewDataBinding and copies the
 * rest into same-named fields.
 */
package com.ps.tb.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ps.tb.viewmodel.CommonViewModel;

/**
 * Holds the views of fragment_fetch_color.xml. The constructor takes them in the order
 * FragmentFetchColorBindingImpl passes them from its bindings array.
 */
public abstract class FragmentFetchColorBinding extends ViewDataBinding {
    public final android.widget.TextView a;
    public final android.widget.TextView b;
    public final com.ps.tb.customview.ColorPickerView c;
    public final android.widget.RelativeLayout d;
    public final android.widget.RelativeLayout e;
    public final android.widget.RelativeLayout f;
    public final android.widget.RelativeLayout g;
    public final android.widget.TextView h;
    public final android.widget.TextView i;
    public final android.widget.TextView j;
    public final android.widget.TextView k;
    public final android.widget.TextView l;
    public final android.view.View m;

    public CommonViewModel mViewModel;

    /**
     * The four RelativeLayout arguments and the five TextView arguments sit in runs of one type,
     * so swapping two within a run still compiles and binds the wrong fields.
     */
    public FragmentFetchColorBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView a
        , android.widget.TextView b
        , com.ps.tb.customview.ColorPickerView c
        , android.widget.RelativeLayout d
        , android.widget.RelativeLayout e
        , android.widget.RelativeLayout f
        , android.widget.RelativeLayout g
        , android.widget.TextView h
        , android.widget.TextView i
        , android.widget.TextView j
        , android.widget.TextView k
        , android.widget.TextView l
        , android.view.View m
        ) {
        // Java requires the base constructor first, so ViewDataBinding gets the root view before
        // any field is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
        this.m = m;
    }
}

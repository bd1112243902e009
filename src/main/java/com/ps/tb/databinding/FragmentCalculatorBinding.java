/*
 * Exposes twenty-five views of one layout as public final fields, next to a CommonViewModel slot.
 * The only code is the constructor, which passes the binding component, root view and local field
 * count up to ViewDataBinding and then copies each view argument into the field of the same name,
 * in declaration order.
 */
package com.ps.tb.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ps.tb.viewmodel.CommonViewModel;

/**
 * Holds the views of fragment_calculator.xml. The constructor takes them in the order
 * FragmentCalculatorBindingImpl passes them from its bindings array.
 */
public abstract class FragmentCalculatorBinding extends ViewDataBinding {
    public final android.widget.ImageView d;
    public final android.widget.TextView h0;
    public final android.widget.TextView q0;
    public final android.widget.TextView textView9;
    public final android.widget.TextView textView8;
    /**
     * Guideline is a ConstraintLayout helper that draws nothing; it is held here like any other
     * view.
     */
    public final androidx.constraintlayout.widget.Guideline guideline1;
    public final androidx.constraintlayout.widget.Guideline guideline2;
    public final android.widget.TextView i2;
    public final android.widget.TextView j2;
    public final android.widget.TextView n2;
    public final android.widget.TextView w2;
    public final android.widget.TextView textView4;
    public final android.widget.TextView textView10;
    public final android.widget.TextView k3;
    public final android.widget.TextView l3;
    public final android.widget.TextView m3;
    public final android.widget.TextView n3;
    public final android.widget.TextView o3;
    public final android.widget.TextView p3;
    public final android.widget.TextView q3;
    public final android.widget.TextView r3;
    public final android.widget.TextView s3;
    public final android.widget.TextView textView15;
    public final android.view.View c6;
    public final android.widget.TextView l6;

    /**
     * Not final and absent from the constructor, so it reads null until assigned.
     */
    public CommonViewModel mViewModel;

    /**
     * Twenty-five view arguments follow the three base ones; sixteen TextViews run unbroken from
     * i2 to textView15, so two swapped arguments among them still compile and silently bind views
     * to the wrong fields.
     */
    public FragmentCalculatorBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView d
        , android.widget.TextView h0
        , android.widget.TextView q0
        , android.widget.TextView textView9
        , android.widget.TextView textView8
        , androidx.constraintlayout.widget.Guideline guideline1
        , androidx.constraintlayout.widget.Guideline guideline2
        , android.widget.TextView i2
        , android.widget.TextView j2
        , android.widget.TextView n2
        , android.widget.TextView w2
        , android.widget.TextView textView4
        , android.widget.TextView textView10
        , android.widget.TextView k3
        , android.widget.TextView l3
        , android.widget.TextView m3
        , android.widget.TextView n3
        , android.widget.TextView o3
        , android.widget.TextView p3
        , android.widget.TextView q3
        , android.widget.TextView r3
        , android.widget.TextView s3
        , android.widget.TextView textView15
        , android.view.View c6
        , android.widget.TextView l6
        ) {
        // ViewDataBinding needs the root view and the local field count before the view fields are
        // filled in; Java also requires this call first.
        super(_bindingComponent, _root, _localFieldCount);
        this.d = d;
        this.h0 = h0;
        this.q0 = q0;
        this.textView9 = textView9;
        this.textView8 = textView8;
        this.guideline1 = guideline1;
        this.guideline2 = guideline2;
        this.i2 = i2;
        this.j2 = j2;
        this.n2 = n2;
        this.w2 = w2;
        this.textView4 = textView4;
        this.textView10 = textView10;
        this.k3 = k3;
        this.l3 = l3;
        this.m3 = m3;
        this.n3 = n3;
        this.o3 = o3;
        this.p3 = p3;
        this.q3 = q3;
        this.r3 = r3;
        this.s3 = s3;
        this.textView15 = textView15;
        this.c6 = c6;
        this.l6 = l6;
    }
}

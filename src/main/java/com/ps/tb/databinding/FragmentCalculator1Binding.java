/*
 * Gives code typed, public access to twenty-one views of one layout and a slot for its
 * CommonViewModel. The constructor holds the only logic: it forwards its first three arguments to
 * ViewDataBinding and stores each later argument in the field of the same name.
 */
package com.ps.tb.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ps.tb.viewmodel.CommonViewModel;

/**
 * Holds the views of fragment_calculator1.xml. The constructor takes them in the order
 * FragmentCalculator1BindingImpl passes them from its bindings array.
 */
public abstract class FragmentCalculator1Binding extends ViewDataBinding {
    /**
     * Every view field is final and set only in the constructor, so a binding keeps the same views
     * for its whole life.
     */
    public final android.widget.Button m;
    public final android.widget.Button o;
    public final android.widget.Button t;
    public final android.widget.Button u;
    public final android.widget.Button x;
    public final android.widget.Button y;
    /**
     * The numbered buttons are not in numeric order; their order follows the constructor's
     * parameter list, not the numbers.
     */
    public final android.widget.Button button11;
    public final android.widget.Button button10;
    public final android.widget.Button button13;
    public final android.widget.Button button4;
    public final android.widget.Button button8;
    public final android.widget.Button button14;
    public final android.widget.Button button9;
    public final android.widget.Button button18;
    public final android.widget.Button button6;
    public final android.widget.Button button12;
    public final android.widget.Button button16;
    public final android.widget.Button button15;
    public final android.widget.Button a0;
    public final android.widget.Button e1;
    public final android.widget.TextView textView1;

    /**
     * Neither final nor set by the constructor, so it is null until something assigns it.
     */
    public CommonViewModel mViewModel;

    /**
     * After the three base arguments come twenty views typed Button and one TextView last; since
     * the Buttons share a type, two swapped arguments still compile and bind views to the wrong
     * fields.
     */
    public FragmentCalculator1Binding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button m
        , android.widget.Button o
        , android.widget.Button t
        , android.widget.Button u
        , android.widget.Button x
        , android.widget.Button y
        , android.widget.Button button11
        , android.widget.Button button10
        , android.widget.Button button13
        , android.widget.Button button4
        , android.widget.Button button8
        , android.widget.Button button14
        , android.widget.Button button9
        , android.widget.Button button18
        , android.widget.Button button6
        , android.widget.Button button12
        , android.widget.Button button16
        , android.widget.Button button15
        , android.widget.Button a0
        , android.widget.Button e1
        , android.widget.TextView textView1
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.m = m;
        this.o = o;
        this.t = t;
        this.u = u;
        this.x = x;
        this.y = y;
        this.button11 = button11;
        this.button10 = button10;
        this.button13 = button13;
        this.button4 = button4;
        this.button8 = button8;
        this.button14 = button14;
        this.button9 = button9;
        this.button18 = button18;
        this.button6 = button6;
        this.button12 = button12;
        this.button16 = button16;
        this.button15 = button15;
        this.a0 = a0;
        this.e1 = e1;
        this.textView1 = textView1;
    }
}

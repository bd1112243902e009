/*
 * Abstract data-binding holder for one layout: it keeps a final reference to each view the layout
 * exposes, plus a CommonViewModel variable. The constructor passes the binding component, root
 * view and local field count to ViewDataBinding, then stores each view argument in the field of
 * the same name. The views arrive as positional arguments, and many share a type (fourteen are
 * ImageView). Swapping two arguments of the same type therefore still compiles but binds the wrong
 * view. The viewModel field is a plain public field, so writing it notifies nothing by itself.
 */
package com.ps.tb.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ps.tb.viewmodel.CommonViewModel;

/**
 * Holds the views of fragment_wx_chat.xml. The constructor takes them in the order
 * FragmentWxChatBindingImpl passes them from its bindings array.
 */
public abstract class FragmentWxChatBinding extends ViewDataBinding {
    /**
     * These fields are public and final and are set once, in the constructor, to whatever view the
     * caller passes. Nothing here checks for null.
     */
    public final android.widget.LinearLayout f;
    public final android.widget.Button button15;
    public final android.widget.Button button16;
    public final android.widget.Button button9;
    public final android.widget.Button button8;
    public final android.widget.EditText editText12;
    public final android.widget.ImageView i1;
    public final android.widget.ImageView k1;
    public final android.widget.ImageView l1;
    public final android.widget.ImageView m1;
    public final android.widget.ImageView n1;
    public final android.widget.ImageView o1;
    public final android.widget.ImageView p1;
    public final android.widget.ImageView q1;
    public final android.widget.ImageView r1;
    public final android.widget.ImageView y1;
    public final android.widget.ImageView z1;
    public final android.widget.ImageView imageView4;
    public final android.widget.ImageView imageView5;
    public final android.widget.ImageView imageView35;
    public final android.widget.LinearLayout linearLayout20;
    public final android.widget.LinearLayout linearLayout26;
    public final android.widget.LinearLayout linearLayout18;
    public final android.widget.LinearLayout linearLayout21;
    public final android.widget.LinearLayout linearLayout23;
    public final android.widget.LinearLayout linearLayout17;
    public final android.widget.LinearLayout a2;
    public final android.widget.ListView e2;
    public final android.widget.ProgressBar k2;
    public final android.widget.LinearLayout x2;
    public final android.widget.RelativeLayout relativeLayout11;
    public final android.widget.RelativeLayout relativeLayout1;
    public final android.widget.RelativeLayout relativeLayout34;
    public final android.widget.RelativeLayout rootLayout;
    public final android.widget.TextView e4;
    public final android.widget.TextView textView36;
    public final androidx.viewpager.widget.ViewPager g6;

    /**
     * The constructor does not set this, so it stays null until something assigns it after
     * construction.
     */
    public CommonViewModel viewModel;

    /**
     * The parameter order must match the order in which the caller supplies the views, because
     * every view is passed by position. _localFieldCount is used only by the superclass.
     */
    public FragmentWxChatBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout f
        , android.widget.Button button15
        , android.widget.Button button16
        , android.widget.Button button9
        , android.widget.Button button8
        , android.widget.EditText editText12
        , android.widget.ImageView i1
        , android.widget.ImageView k1
        , android.widget.ImageView l1
        , android.widget.ImageView m1
        , android.widget.ImageView n1
        , android.widget.ImageView o1
        , android.widget.ImageView p1
        , android.widget.ImageView q1
        , android.widget.ImageView r1
        , android.widget.ImageView y1
        , android.widget.ImageView z1
        , android.widget.ImageView imageView4
        , android.widget.ImageView imageView5
        , android.widget.ImageView imageView35
        , android.widget.LinearLayout linearLayout20
        , android.widget.LinearLayout linearLayout26
        , android.widget.LinearLayout linearLayout18
        , android.widget.LinearLayout linearLayout21
        , android.widget.LinearLayout linearLayout23
        , android.widget.LinearLayout linearLayout17
        , android.widget.LinearLayout a2
        , android.widget.ListView e2
        , android.widget.ProgressBar k2
        , android.widget.LinearLayout x2
        , android.widget.RelativeLayout relativeLayout11
        , android.widget.RelativeLayout relativeLayout1
        , android.widget.RelativeLayout relativeLayout34
        , android.widget.RelativeLayout rootLayout
        , android.widget.TextView e4
        , android.widget.TextView textView36
        , androidx.viewpager.widget.ViewPager g6
        ) {
        // Java requires the superclass call first. ViewDataBinding gets the root view and the
        // local field count, while the views themselves are only stored below.
        super(_bindingComponent, _root, _localFieldCount);
        // Every field is final, so the compiler rejects the class if any of these assignments is
        // dropped or repeated.
        this.f = f;
        this.button15 = button15;
        this.button16 = button16;
        this.button9 = button9;
        this.button8 = button8;
        this.editText12 = editText12;
        this.i1 = i1;
        this.k1 = k1;
        this.l1 = l1;
        this.m1 = m1;
        this.n1 = n1;
        this.o1 = o1;
        this.p1 = p1;
        this.q1 = q1;
        this.r1 = r1;
        this.y1 = y1;
        this.z1 = z1;
        this.imageView4 = imageView4;
        this.imageView5 = imageView5;
        this.imageView35 = imageView35;
        this.linearLayout20 = linearLayout20;
        this.linearLayout26 = linearLayout26;
        this.linearLayout18 = linearLayout18;
        this.linearLayout21 = linearLayout21;
        this.linearLayout23 = linearLayout23;
        this.linearLayout17 = linearLayout17;
        this.a2 = a2;
        this.e2 = e2;
        this.k2 = k2;
        this.x2 = x2;
        this.relativeLayout11 = relativeLayout11;
        this.relativeLayout1 = relativeLayout1;
        this.relativeLayout34 = relativeLayout34;
        this.rootLayout = rootLayout;
        this.e4 = e4;
        this.textView36 = textView36;
        this.g6 = g6;
    }
}

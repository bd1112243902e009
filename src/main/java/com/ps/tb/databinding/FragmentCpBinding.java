package com.ps.tb.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ps.tb.viewmodel.CommonViewModel;

/**
 * Holds the views of fragment_cp.xml. The constructor takes them in the order
 * FragmentCpBindingImpl passes them from its bindings array.
 */
public abstract class FragmentCpBinding extends ViewDataBinding {
    public final android.widget.Button j;
    public final androidx.appcompat.widget.AppCompatSpinner b3;
    public final android.widget.TextView b4;
    public final android.widget.TextView d4;
    public final android.widget.TextView x4;
    public final android.widget.TextView z4;
    public final android.widget.TextView textView3;
    public final android.widget.TextView g5;
    public final android.widget.TextView q5;
    public final android.widget.TextView r5;
    public final android.widget.TextView w5;
    public final android.widget.TextView y5;
    public final android.widget.TextView z5;
    public final android.widget.TextView textView17;
    public final android.widget.TextView textView11;
    public final android.widget.TextView textView9;
    public final android.widget.TextView textView10;

    public CommonViewModel viewModel;

    public FragmentCpBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button j
        , androidx.appcompat.widget.AppCompatSpinner b3
        , android.widget.TextView b4
        , android.widget.TextView d4
        , android.widget.TextView x4
        , android.widget.TextView z4
        , android.widget.TextView textView3
        , android.widget.TextView g5
        , android.widget.TextView q5
        , android.widget.TextView r5
        , android.widget.TextView w5
        , android.widget.TextView y5
        , android.widget.TextView z5
        , android.widget.TextView textView17
        , android.widget.TextView textView11
        , android.widget.TextView textView9
        , android.widget.TextView textView10
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.j = j;
        this.b3 = b3;
        this.b4 = b4;
        this.d4 = d4;
        this.x4 = x4;
        this.z4 = z4;
        this.textView3 = textView3;
        this.g5 = g5;
        this.q5 = q5;
        this.r5 = r5;
        this.w5 = w5;
        this.y5 = y5;
        this.z5 = z5;
        this.textView17 = textView17;
        this.textView11 = textView11;
        this.textView9 = textView9;
        this.textView10 = textView10;
    }
}

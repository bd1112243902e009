package com.ps.tb.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ps.tb.viewmodel.CommonViewModel;

/**
 * Holds the views of fragment_radius.xml. The constructor takes them in the order
 * FragmentRadiusBindingImpl passes them from its bindings array.
 */
public abstract class FragmentRadiusBinding extends ViewDataBinding {
    public final android.widget.ImageView imageView14;
    public final androidx.appcompat.widget.AppCompatSeekBar appCompatSeekBar4;
    public final androidx.appcompat.widget.AppCompatSeekBar appCompatSeekBar10;
    public final androidx.appcompat.widget.AppCompatSeekBar appCompatSeekBar6;
    public final androidx.appcompat.widget.AppCompatSeekBar appCompatSeekBar12;
    public final androidx.appcompat.widget.AppCompatSeekBar appCompatSeekBar8;
    public final android.widget.TextView textView1;
    public final android.widget.TextView textView3;
    public final android.widget.TextView textView11;
    public final android.widget.TextView textView7;
    public final android.widget.TextView textView5;
    public final android.widget.TextView textView13;
    public final android.widget.TextView textView9;
    public final android.widget.TextView textView2;

    public CommonViewModel mViewModel;

    public FragmentRadiusBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imageView14
        , androidx.appcompat.widget.AppCompatSeekBar appCompatSeekBar4
        , androidx.appcompat.widget.AppCompatSeekBar appCompatSeekBar10
        , androidx.appcompat.widget.AppCompatSeekBar appCompatSeekBar6
        , androidx.appcompat.widget.AppCompatSeekBar appCompatSeekBar12
        , androidx.appcompat.widget.AppCompatSeekBar appCompatSeekBar8
        , android.widget.TextView textView1
        , android.widget.TextView textView3
        , android.widget.TextView textView11
        , android.widget.TextView textView7
        , android.widget.TextView textView5
        , android.widget.TextView textView13
        , android.widget.TextView textView9
        , android.widget.TextView textView2
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView14 = imageView14;
        this.appCompatSeekBar4 = appCompatSeekBar4;
        this.appCompatSeekBar10 = appCompatSeekBar10;
        this.appCompatSeekBar6 = appCompatSeekBar6;
        this.appCompatSeekBar12 = appCompatSeekBar12;
        this.appCompatSeekBar8 = appCompatSeekBar8;
        this.textView1 = textView1;
        this.textView3 = textView3;
        this.textView11 = textView11;
        this.textView7 = textView7;
        this.textView5 = textView5;
        this.textView13 = textView13;
        this.textView9 = textView9;
        this.textView2 = textView2;
    }
}

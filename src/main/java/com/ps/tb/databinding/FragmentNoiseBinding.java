/*
 * Holds four views of one fragment layout, an image and three text views, plus a CommonViewModel
 * reference. A subclass fills the final view fields from its bindings array and writes mViewModel.
 */
package com.ps.tb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.ps.tb.viewmodel.CommonViewModel;

public abstract class FragmentNoiseBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    public final android.widget.TextView textView1;
    @NonNull
    public final android.widget.TextView textView2;
    @NonNull
    public final android.widget.TextView textView3;
    public CommonViewModel mViewModel;

    /**
     * _localFieldCount goes to ViewDataBinding, which sizes its table of watched observables from
     * it; the views are stored exactly as passed.
     */
    public FragmentNoiseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imageView
        , android.widget.TextView textView1
        , android.widget.TextView textView2
        , android.widget.TextView textView3
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
    }
}

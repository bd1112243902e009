/*
 * Holds the two buttons of one fragment layout and a CommonViewModel reference that a subclass
 * fills in.
 */
package com.ps.tb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.ps.tb.viewmodel.CommonViewModel;

public abstract class FragmentPdfToWordBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.Button button1;
    @NonNull
    public final android.widget.Button button2;
    public CommonViewModel mViewModel;

    /**
     * The two buttons are stored as passed; _localFieldCount is handed to ViewDataBinding.
     */
    public FragmentPdfToWordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button button1
        , android.widget.Button button2
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button1 = button1;
        this.button2 = button2;
    }
}

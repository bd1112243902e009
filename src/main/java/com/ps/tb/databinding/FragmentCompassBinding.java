/*
 * Declares the binding's single view handle, a CompassView, alongside the view model reference.
 */
package com.ps.tb.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ps.tb.customview.CompassView;
import com.ps.tb.viewmodel.CommonViewModel;

public abstract class FragmentCompassBinding extends ViewDataBinding {
    public final CompassView compassView;

    /**
     * Public and mutable; unlike compassView, it is not set by the constructor.
     */
    public CommonViewModel mViewModel;

    public FragmentCompassBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     CompassView compassView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.compassView = compassView;
    }
}

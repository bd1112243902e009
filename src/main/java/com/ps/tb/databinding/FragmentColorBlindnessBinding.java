/*
 * Declares the handles for a layout holding a ViewPager and a LinearLayout, plus the view model
 * reference. The generated subclass passes both views, already cast, into the constructor, which
 * stores each of them once.
 */
package com.ps.tb.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.ps.tb.viewmodel.CommonViewModel;

public abstract class FragmentColorBlindnessBinding extends ViewDataBinding {
    public final LinearLayout container;

    public final ViewPager pager;

    public CommonViewModel mViewModel;

    public FragmentColorBlindnessBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                            LinearLayout container, ViewPager pager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.pager = pager;
    }
}

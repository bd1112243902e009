/*
 * Keeps the segmented tab bar and view pager of this layout as final fields set by the
 * constructor, with a view-model reference the generated subclass assigns later.
 */
package com.ps.tb.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SegmentTabLayout;
import com.ps.tb.viewmodel.CommonViewModel;

public abstract class FragmentConsumerOutBinding extends ViewDataBinding {
    public final SegmentTabLayout tabLayout;
    public final ViewPager viewPager;
    public CommonViewModel mViewModel;

    public FragmentConsumerOutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SegmentTabLayout tabLayout, ViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}

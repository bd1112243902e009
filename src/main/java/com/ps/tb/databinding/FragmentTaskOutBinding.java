/*
 * Declares a binding that exposes a SegmentTabLayout and a ViewPager from the layout, plus a
 * public mViewModel slot set by the subclass.
 */
package com.ps.tb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SegmentTabLayout;

public abstract class FragmentTaskOutBinding extends ViewDataBinding {
  // Field Variables
    @NonNull
    public final com.flyco.tablayout.SegmentTabLayout tabLayout;
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;
    // Property Variables
    public com.ps.tb.viewmodel.CommonViewModel mViewModel;

    /**
     * Stores the two views after ViewDataBinding has kept the root and local field count; both are
     * final.
     */
    public FragmentTaskOutBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull SegmentTabLayout tabLayout, @NonNull ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}

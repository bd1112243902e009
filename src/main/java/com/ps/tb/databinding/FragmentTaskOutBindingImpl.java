/*
 * Connects a tab-and-pager layout to its base binding and keeps a dirty-flag word that says
 * whether a rebind is pending. Construction locates three views, hands the tab layout and pager to
 * the base class and flags everything. Later calls only set or clear bits, each under the instance
 * lock.
 */
package com.ps.tb.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ps.tb.R;

public class FragmentTaskOutBindingImpl extends FragmentTaskOutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Two ids plus the root slot at 0 give the array size of 3 used by mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.task_out_tab_layout, 1);
        sViewsWithIds.put(R.id.task_out_view_pager, 2);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;

    public FragmentTaskOutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public FragmentTaskOutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (com.flyco.tablayout.SegmentTabLayout) bindings[1]
                , (androidx.viewpager.widget.ViewPager) bindings[2]
        );
        // The root is slot 0 and, being a LinearLayout, is kept in rootLayout.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flags with 0x2 and asks for the first rebind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any id other than 1 returns false, so the caller knows this layout has no such variable.
        if (1 == variableId) {
            setViewModel((com.ps.tb.viewmodel.CommonViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.ps.tb.viewmodel.CommonViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is observed, matching the count of 1 passed to the base constructor;
        // other ids return false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((com.ps.tb.viewmodel.CommonViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(com.ps.tb.viewmodel.CommonViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else {
            return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the word makes hasPendingBindings return false until a flag is set again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* 0x1L: view model changed, 0x2L: all invalidated */
}

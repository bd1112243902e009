/*
 * Binds the home fragment layout, whose root is a SmartRefreshLayout, to typed view fields and
 * tracks pending rebinds. The static table maps five ids to slots 1 to 5 of the array mapBindings
 * builds, with the root in slot 0, and the constructor casts those slots into the fields. A dirty
 * mask guarded by the instance lock is set by invalidateAll, ORed by onViewModelChanged, tested by
 * hasPendingBindings and cleared by executeBindings. setVariable accepts only id 1.
 */
package com.ps.tb.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ps.tb.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    /**
     * No included layouts are declared, so null is passed on.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.home_refresh_header, 1);
        sViewsWithIds.put(R.id.home_search_input, 2);
        sViewsWithIds.put(R.id.home_hint_text, 3);
        sViewsWithIds.put(R.id.home_recycler_view, 4);
        sViewsWithIds.put(R.id.home_container, 5);
    }

    public FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 6 sizes the slot array: the root in slot 0 plus five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The single local field, index 0, is the view model watched in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[5]
            , (com.ps.base.customview.ClearEditText) bindings[2]
            , (com.scwang.smart.refresh.header.MaterialHeader) bindings[1]
            , (com.ps.base.customview.recyclerview.RefreshLoadMoreRecyclerView) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            );
        // The root doubles as refreshLayout (slot 0); clearing its tag removes the marker
        // mapBindings read.
        this.refreshLayout.setTag(null);
        // Stores this binding on the root view, so the binding can later be looked up from that
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the whole mask with bit 0x2, dropping any 0x1 bit, then schedules a
                // pass that ends in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True for any nonzero mask, including the 0x2 left by the constructor before the
            // first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Other ids leave mViewModel unchanged and return false, so a caller can tell the variable
        // was not taken.
        if (1 == variableId) {
            setViewModel((com.ps.tb.viewmodel.CommonViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.ps.tb.viewmodel.CommonViewModel ViewModel) {
        // Plain assignment; it marks nothing dirty.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0 exists, because the constructor passes a count of 1.
                return onViewModelChanged((com.ps.tb.viewmodel.CommonViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelChanged(com.ps.tb.viewmodel.CommonViewModel ViewModel, int fieldId) {
        // Field id 0 sets bit 0x1, e.g. 0x2 becomes 0x3; any other id returns false and leaves the
        // mask alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the mask, so views keep whatever they already show.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}

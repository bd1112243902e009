/*
 * Binds a fragment layout of seven views to a CommonViewModel. The id table tells mapBindings
 * where each view goes in an eight-slot array; the second constructor casts slots 1 to 7 into the
 * parent's fields, keeps slot 0 as rootLayout and then schedules a first pass. A long of dirty
 * bits is set by invalidateAll and onChangeModel, read by hasPendingBindings and cleared by
 * executeBindings.
 */
package com.ps.tb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ps.tb.R;

public class FragmentPddBindingImpl extends FragmentPddBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 7; slot 0 is left to the root LinearLayout.
        sViewsWithIds.put(R.id.H0, 1);
        sViewsWithIds.put(R.id.g2, 2);
        sViewsWithIds.put(R.id.h2, 3);
        sViewsWithIds.put(R.id.a3, 4);
        sViewsWithIds.put(R.id.a1, 5);
        sViewsWithIds.put(R.id.u2, 6);
        sViewsWithIds.put(R.id.v1, 7);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public FragmentPddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the highest slot, 7, plus slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public FragmentPddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots reach the parent in its parameter order, so the mapping is not sequential: slot 5
        // is the header, slot 7 the image, slot 6 the list and slot 4 the SmartRefreshLayout.
        super(bindingComponent, root, 1
            , (com.ps.base.customview.ClearEditText) bindings[1]
            , (com.scwang.smart.refresh.header.MaterialHeader) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.ps.base.customview.recyclerview.RefreshLoadMoreRecyclerView) bindings[6]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means invalidate everything; after construction the flags equal 2 rather
                // than the all-ones field value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id 1 is the view model
        if (1 == variableId) {
            // Only id 1 is known; null is accepted, a wrong type fails the cast, and other ids
            // return false.
            setViewModel((com.ps.tb.viewmodel.CommonViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.ps.tb.viewmodel.CommonViewModel ViewModel) {
        // Stores the reference only, with no change to the dirty bits.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.ps.tb.viewmodel.CommonViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.ps.tb.viewmodel.CommonViewModel Model, int fieldId) {
        // fieldId 0 signals that the whole model changed; bit 0x1 is set and true tells the base
        // class to rebind, while any other field id is ignored.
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
            // The pass writes nothing to the views and only clears every bit, so
            // hasPendingBindings becomes false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

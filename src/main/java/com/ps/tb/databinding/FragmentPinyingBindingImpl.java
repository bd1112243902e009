/*
 * Binds a fragment layout of a button, an edit box, two switches and a text view to a
 * CommonViewModel. mapBindings fills a six-slot array from the id table; the second constructor
 * passes slots 1 to 5 to the parent, keeps slot 0 as rootLayout and schedules a first pass.
 * invalidateAll and onChangeModel set bits in a shared long, hasPendingBindings checks it and
 * executeBindings clears it.
 */
package com.ps.tb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ps.tb.R;
import com.ps.tb.viewmodel.CommonViewModel;

public class FragmentPinyingBindingImpl extends FragmentPinyingBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 5; slot 0 is the root LinearLayout and is not listed.
        sViewsWithIds.put(R.id.r0, 1);
        sViewsWithIds.put(R.id.e3, 2);
        sViewsWithIds.put(R.id.f3, 3);
        sViewsWithIds.put(R.id.k4, 4);
        sViewsWithIds.put(R.id.j, 5);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public FragmentPinyingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the highest slot, 5, plus slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FragmentPinyingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order, so slot 5 becomes the button and slot 1 the
        // edit box, while slots 2, 3 and 4 are the two switches and the text view.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[5]
            , (com.ps.base.customview.ClearEditText) bindings[1]
            , (android.widget.Switch) bindings[2]
            , (android.widget.Switch) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit; after construction the flags hold 2 instead of
                // the all-ones start value.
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
            // Other ids return false; a value that is not a CommonViewModel throws
            // ClassCastException.
            setViewModel((CommonViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable CommonViewModel ViewModel) {
        // Keeps the reference only; the dirty bits are left unchanged.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((CommonViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(CommonViewModel Model, int fieldId) {
        // Only fieldId 0 marks bit 0x1 and returns true, so only a change to the whole model
        // triggers a rebind.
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
            // The pass only zeroes the flags; no view value is changed.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

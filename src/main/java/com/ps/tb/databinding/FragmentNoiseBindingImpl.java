/*
 * Binds a fragment layout of one image and three text views to a CommonViewModel. mapBindings
 * places each view in a slot of an array using the id table, the second constructor hands slots 1
 * to 4 to the parent and keeps slot 0 as rootLayout, then schedules a first pass. A single long of
 * dirty bits links invalidateAll and onChangeModel, which set bits, to hasPendingBindings, which
 * reads them, and executeBindings, which clears them.
 */
package com.ps.tb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ps.tb.R;

public class FragmentNoiseBindingImpl extends FragmentNoiseBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 4 only; slot 0 is not in the table and is taken by the root LinearLayout.
        sViewsWithIds.put(R.id.E1, 1);
        sViewsWithIds.put(R.id.t4, 2);
        sViewsWithIds.put(R.id.u4, 3);
        sViewsWithIds.put(R.id.v4, 4);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public FragmentNoiseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the highest listed slot, 4, plus slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public FragmentNoiseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // The parent declares no field for the root layout, so this class keeps it itself.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit; it overwrites the all-ones field start value, so
                // after construction the flags equal 2.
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
            setViewModel((com.ps.tb.viewmodel.CommonViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference; no dirty bit is set and no rebind is requested.
     */
    public void setViewModel(@Nullable com.ps.tb.viewmodel.CommonViewModel ViewModel) {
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
        // fieldId 0 stands for every property of the model; it sets bit 0x1 and returns true so
        // the base class schedules a rebind.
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
            // Clearing all bits is the whole pass; afterwards hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

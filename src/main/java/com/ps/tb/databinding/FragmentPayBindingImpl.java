/*
 * Binds a payment-named fragment layout to a CommonViewModel. The id table and mapBindings fill a
 * seven-slot array; the second constructor passes five slots to the parent, keeps slots 0 and 1 as
 * rootLayout and layout2, and ends by scheduling a first pass. invalidateAll and onChangeModel set
 * bits in a shared long, hasPendingBindings reports whether any are set, and executeBindings
 * clears them.
 */
package com.ps.tb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ps.tb.R;
import com.ps.tb.viewmodel.CommonViewModel;

public class FragmentPayBindingImpl extends FragmentPayBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 6; slots 0 and 1 are absent from this table and hold rootLayout and layout2.
        sViewsWithIds.put(R.id.s0, 2);
        sViewsWithIds.put(R.id.v2, 3);
        sViewsWithIds.put(R.id.O1, 4);
        sViewsWithIds.put(R.id.B3, 5);
        sViewsWithIds.put(R.id.D4, 6);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.LinearLayout layout2;

    public FragmentPayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the highest slot, 6, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FragmentPayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Cast order follows the parent's parameters, not slot numbers: slot 4 becomes layout1,
        // slot 3 the list, and slots 5 and 6 the two text views.
        super(bindingComponent, root, 1
            , (com.ps.base.customview.ClearEditText) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (com.ps.base.customview.recyclerview.RefreshLoadMoreRecyclerView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // layout2 has no field in the parent, so it is held here next to rootLayout.
        this.layout2 = (android.widget.LinearLayout) bindings[1];
        this.layout2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, replacing the all-ones start value, so the flags equal 2 once
                // construction ends.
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
            // Accepts null; a value of another type throws ClassCastException, and ids other than
            // 1 return false.
            setViewModel((CommonViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable CommonViewModel ViewModel) {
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
        // Only fieldId 0, a change to the whole model, sets bit 0x1 and returns true to trigger a
        // rebind.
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
            // Nothing is written to the views; the pass just resets every bit to 0.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

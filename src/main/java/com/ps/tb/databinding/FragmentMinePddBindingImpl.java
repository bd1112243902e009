/*
 * Ties the views of one fragment layout to a CommonViewModel through the data binding library's
 * ViewDataBinding. The static id table tells mapBindings which view goes into which slot of the
 * bindings array, and the second constructor casts those slots into the parent's fields. One long
 * of dirty bits is shared by invalidateAll, onChangeModel, hasPendingBindings and executeBindings,
 * and records whether a binding pass is still owed.
 */
package com.ps.tb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ps.tb.R;

public class FragmentMinePddBindingImpl extends FragmentMinePddBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Pairs each view id with its slot in the bindings array, 1 to 5; slot 0 is not listed and
        // holds the root LinearLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.H0, 1);
        sViewsWithIds.put(R.id.a3, 2);
        sViewsWithIds.put(R.id.a1, 3);
        sViewsWithIds.put(R.id.u2, 4);
        sViewsWithIds.put(R.id.v1, 5);
    }

    public FragmentMinePddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 6 is the highest slot in sViewsWithIds, 5, plus one for slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FragmentMinePddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is how many observable fields this binding watches, matching the single case in
        // onFieldChange; slots are cast in the parent's parameter order, not in slot order, so
        // slot 3 is passed as the MaterialHeader.
        super(bindingComponent, root, 1
            , (com.ps.base.customview.ClearEditText) bindings[1]
            , (com.scwang.smart.refresh.header.MaterialHeader) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (com.ps.base.customview.recyclerview.RefreshLoadMoreRecyclerView) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            );
        this.linearLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidate and replaces the all-ones start value, so the
                // flags read 2 right after construction.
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
        // Only fieldId 0, a change to the whole model, sets bit 0x1; the true result lets the base
        // class request a rebind, while any other id returns false and nothing is scheduled.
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
            // No view is updated here; clearing every bit is all a pass does, so
            // hasPendingBindings reads false until the next invalidate or model change.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

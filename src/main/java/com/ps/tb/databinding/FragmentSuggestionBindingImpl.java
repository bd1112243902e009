/*
 * Fills this binding from an inflated root and tracks whether a rebind is pending. The view array
 * comes from mapBindings, and the second constructor passes the casts on and marks everything
 * dirty. The view-model setters and field callbacks touch only mViewModel and the 64-bit flag
 * word. executeBindings resets that word under the same lock.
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

public class FragmentSuggestionBindingImpl extends FragmentSuggestionBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // The second edit field takes slot 1 and the first takes slot 2, so slot order differs
        // from field order; 3 ids plus the root give the 4 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.suggestion_second_edit_text, 1);
        sViewsWithIds.put(R.id.suggestion_first_edit_text, 2);
        sViewsWithIds.put(R.id.suggestion_button, 3);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;

    public FragmentSuggestionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public FragmentSuggestionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The button comes from slot 3, the first edit field from 2 and the second from 1. A
        // layout whose views have other types fails here with ClassCastException.
        super(bindingComponent, root, 1
                , (android.widget.Button) bindings[3]
                , (com.ps.base.customview.ClearEditText) bindings[2]
                , (com.ps.base.customview.ClearEditText) bindings[1]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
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
        // True whenever any flag bit is still set, as it is from construction until
        // executeBindings runs.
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
        if (1 == variableId) {
            setViewModel((com.ps.tb.viewmodel.CommonViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.ps.tb.viewmodel.CommonViewModel ViewModel) {
        // Replaces mViewModel without marking anything dirty.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((com.ps.tb.viewmodel.CommonViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(com.ps.tb.viewmodel.CommonViewModel ViewModel, int fieldId) {
        // A true result tells the base class the change matters and that a rebind should follow.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* 0x1L: view model changed, 0x2L: all invalidated */
}

/*
 * Finds ten views in a fragment layout rooted at a LinearLayout and fills the typed fields of
 * FragmentDrawPicBinding with them. It then tracks pending work in one dirty-flag word: bit 0x1
 * marks a view-model change and bit 0x2 a full refresh. Construction ends in invalidateAll, which
 * queues a rebind. executeBindings only zeroes the flags, because no view property is bound to an
 * expression.
 */
package com.ps.tb.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ps.tb.R;

public class FragmentDrawPicBindingImpl extends FragmentDrawPicBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ten ids fill slots 1 to 10, and slot 0 is the root LinearLayout, so mapBindings is asked
        // for 11 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.n, 1);
        sViewsWithIds.put(R.id.O, 2);
        sViewsWithIds.put(R.id.J4, 3);
        sViewsWithIds.put(R.id.i5, 4);
        sViewsWithIds.put(R.id.N0, 5);
        sViewsWithIds.put(R.id.g4, 6);
        sViewsWithIds.put(R.id.F0, 7);
        sViewsWithIds.put(R.id.O3, 8);
        sViewsWithIds.put(R.id.U, 9);
        sViewsWithIds.put(R.id.o0, 10);
    }
    // views
    public final LinearLayout mboundView0;

    public FragmentDrawPicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public FragmentDrawPicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are not in parameter order. firstButton takes slot 1, but thirdButton takes slot 9
        // and outlineView slot 10. Each index is the value its id was put with in the static
        // table.
        super(bindingComponent, root, 1
            , (Button) bindings[1]
            , (Button) bindings[2]
            , (Button) bindings[9]
            , (com.ps.base.customview.DrawOutlineView) bindings[10]
            , (com.ps.base.customview.ClearEditText) bindings[7]
            , (com.ps.base.customview.ClearEditText) bindings[5]
            , (TextView) bindings[8]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted here. A null passes the cast and clears mViewModel, while
        // a value of another type throws ClassCastException. Any other id returns false, so the
        // caller can tell the variable is not declared in this layout.
        if (1 == variableId) {
            setViewModel((com.ps.tb.viewmodel.CommonViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.ps.tb.viewmodel.CommonViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onViewModelChanged((com.ps.tb.viewmodel.CommonViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelChanged(com.ps.tb.viewmodel.CommonViewModel ViewModel, int fieldId) {
        // Only fieldId 0 marks the view model dirty and returns true. Any other field id of that
        // object is reported as not handled and changes no flag.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Reset under the lock so that a bit set in onViewModelChanged cannot interleave with
            // this write. No view is updated afterwards.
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

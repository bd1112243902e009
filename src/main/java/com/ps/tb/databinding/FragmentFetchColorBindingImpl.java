/*
 * Looks up thirteen child views of a fragment layout rooted at a LinearLayout and passes them,
 * cast to their exact types, into the FragmentFetchColorBinding constructor. The child views are
 * text views, relative layouts, a color picker and a plain view. Like the other generated
 * bindings, it keeps a dirty-flag word in which 0x1 marks a view-model change and 0x2 a full
 * refresh. setVariable accepts only id 1, and executeBindings simply zeroes the flags under the
 * instance lock.
 */
package com.ps.tb.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ps.tb.R;

public class FragmentFetchColorBindingImpl extends FragmentFetchColorBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Thirteen ids fill slots 1 to 13. With slot 0 for the root, that makes the 14 slots
        // requested in the first constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.U5, 1);
        sViewsWithIds.put(R.id.O3, 2);
        sViewsWithIds.put(R.id.r, 3);
        sViewsWithIds.put(R.id.K, 4);
        sViewsWithIds.put(R.id.k0, 5);
        sViewsWithIds.put(R.id.A2, 6);
        sViewsWithIds.put(R.id.m4, 7);
        sViewsWithIds.put(R.id.C2, 8);
        sViewsWithIds.put(R.id.X4, 9);
        sViewsWithIds.put(R.id.G2, 10);
        sViewsWithIds.put(R.id.H5, 11);
        sViewsWithIds.put(R.id.y2, 12);
        sViewsWithIds.put(R.id.Y3, 13);
    }
    // views
    public final android.widget.LinearLayout mboundView0;

    public FragmentFetchColorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public FragmentFetchColorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot's cast must match the layout. Slots 3, 4, 2, 13, 7, 9 and 11 are TextViews,
        // slot 5 is a ColorPickerView, slots 12, 6, 8 and 10 are RelativeLayouts, and slot 1 is a
        // plain View. A mismatch throws ClassCastException during construction.
        super(bindingComponent, root, 1
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (com.ps.tb.customview.ColorPickerView) bindings[5]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[10]
            , (TextView) bindings[2]
            , (TextView) bindings[13]
            , (TextView) bindings[7]
            , (TextView) bindings[9]
            , (TextView) bindings[11]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, after the views are stored, so the first queued rebind sees a fully built
        // binding with flags set to 0x2.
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
        // A null passes the cast and clears mViewModel. A non-CommonViewModel value under id 1
        // throws ClassCastException, and any other id returns false.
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
        switch (fieldId) {
            case 0: {
                // Sets bit 0x1 without clearing a pending 0x2. For example, flags 0x2 become 0x3,
                // and executeBindings still zeroes both.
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

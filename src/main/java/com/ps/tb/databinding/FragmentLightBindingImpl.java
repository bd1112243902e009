/*
 * Binds the light fragment layout to typed view fields and tracks pending rebinds. Four ids map to
 * slots 1 to 4 of the mapBindings array, with the root LinearLayout in slot 0. The constructor
 * casts the slots, clears the root tag and asks for a first bind. A lock-guarded dirty mask is set
 * by invalidateAll, ORed by onViewModelChanged, read by hasPendingBindings and cleared by
 * executeBindings.
 */
package com.ps.tb.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ps.tb.R;

public class FragmentLightBindingImpl extends FragmentLightBinding {

    /**
     * Null because the layout includes no others.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.light_brightness_seek_bar, 1);
        sViewsWithIds.put(R.id.light_value_text, 2);
        sViewsWithIds.put(R.id.light_cancel_button, 3);
        sViewsWithIds.put(R.id.light_confirm_button, 4);
    }
    public final android.widget.LinearLayout mboundView0;

    public FragmentLightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots: the root plus four ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public FragmentLightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // confirmButton is slot 4 and cancelButton slot 3, so the slot order and the field order
        // differ.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[3]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the tag mapBindings used to locate the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the mask to exactly 0x2 and schedules the pass that calls executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit remains, e.g. 0x2 right after construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than 1, storing nothing.
        if (1 == variableId) {
            setViewModel((com.ps.tb.viewmodel.CommonViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.ps.tb.viewmodel.CommonViewModel ViewModel) {
        // Assignment alone; no rebind is queued.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0 is declared, per the count of 1 passed to the base.
                return onViewModelChanged((com.ps.tb.viewmodel.CommonViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelChanged(com.ps.tb.viewmodel.CommonViewModel ViewModel, int fieldId) {
        // Field id 0 sets bit 0x1 and returns true; other field ids are ignored.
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
            // Clears all bits; the views themselves are not changed.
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

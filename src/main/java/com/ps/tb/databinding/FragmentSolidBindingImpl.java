/*
 * Binds a layout with no expressions: sViewsWithIds maps eight view ids to slots 1 to 8,
 * mapBindings fills a 9-slot array with slot 0 as the root LinearLayout, and the constructor
 * passes slots 1 to 8 to the parent's view parameters. setModel only stores the CommonViewModel,
 * and executeBindings only clears mDirtyFlags, so no view is set from the model.
 */
package com.ps.tb.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ps.tb.R;
import com.ps.tb.viewmodel.CommonViewModel;

public class FragmentSolidBindingImpl extends FragmentSolidBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slot numbers here are the array indices the constructor casts from; changing one means
     * changing the matching cast.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewColor, 1);
        sViewsWithIds.put(R.id.second_input, 2);
        sViewsWithIds.put(R.id.tvSave, 3);
        sViewsWithIds.put(R.id.first_input, 4);
        sViewsWithIds.put(R.id.solid_first_text, 5);
        sViewsWithIds.put(R.id.tvMake, 6);
        sViewsWithIds.put(R.id.solid_third_text, 7);
        sViewsWithIds.put(R.id.image_view, 8);
    }
    // views
    public final android.widget.LinearLayout rootLayout;
    // control flags
    public long mDirtyFlags = -1L;
    public FragmentSolidBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 9 is the root plus the eight ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public FragmentSolidBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's parameter order is first_input (bindings[4]), second_input (bindings[2]),
        // image_view (bindings[8]), then solid_first_text, tvMake, tvSave,
        // solid_third_text and viewColor.
        super(bindingComponent, root, 1
            , (com.ps.base.customview.ClearEditText) bindings[4]
            , (com.ps.base.customview.ClearEditText) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            );
        // Slot 0 is the root; it is the only view this class keeps itself.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the full-invalidate bit 0x2, replacing any other bits, then schedules a
                // pass.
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
        // Only variable id 1 is taken as the model; other ids return false and nothing changes.
        if (1 == variableId) {
            setModel((CommonViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(CommonViewModel Model) {
        // Stores the reference only; no observer is registered and mDirtyFlags is untouched.
        this.model = Model;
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
        // fieldId 0 sets bit 0x1; other ids return false.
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
        // Clearing under the lock lets hasPendingBindings report false until a new bit is set.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

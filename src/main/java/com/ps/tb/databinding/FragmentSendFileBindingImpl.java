/*
 * Binds a layout with no expressions: sViewsWithIds gives four text ids and recycler_view the
 * slots 1 to 5, mapBindings fills a 6-slot array with slot 0 as the root LinearLayout, and the
 * constructor passes those slots to the parent in its parameter order. setModel only stores the
 * CommonViewModel, and executeBindings only clears mDirtyFlags.
 */
package com.ps.tb.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ps.tb.R;
import com.ps.tb.viewmodel.CommonViewModel;

public class FragmentSendFileBindingImpl extends FragmentSendFileBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.send_fourth_text, 1);
        sViewsWithIds.put(R.id.send_third_text, 2);
        sViewsWithIds.put(R.id.send_first_text, 3);
        sViewsWithIds.put(R.id.send_second_text, 4);
        sViewsWithIds.put(R.id.recycler_view, 5);
    }
    // views
    public final android.widget.LinearLayout rootLayout;
    // control flags
    public long mDirtyFlags = -1L;
    public FragmentSendFileBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FragmentSendFileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots do not follow parameter order: after the RecyclerView at slot 5, firstText gets
        // slot 3 (send_first_text), secondText 4, thirdText 2 and fourthText 1 (send_fourth_text).
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit; requestRebind then schedules an executeBindings
                // that clears it.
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
        // Variable id 1 is the only one accepted; any other id returns false.
        if (1 == variableId) {
            setModel((CommonViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(CommonViewModel Model) {
        // Stores the reference only; nothing is observed and no rebind is requested.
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
        // fieldId 0 sets bit 0x1, which the next executeBindings clears.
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
            mDirtyFlags = 0;
        }
    }
}

/*
 * Binds the ruler layout: mapBindings fills a 5-slot array using the id table, and the constructor
 * casts the slots into the base fields. One long of dirty bits answers hasPendingBindings;
 * invalidateAll or a view-model change sets it, and executeBindings clears it.
 */
package com.ps.tb.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ps.tb.R;

public class FragmentRulerBindingImpl extends FragmentRulerBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 4; slot 0 holds the root, giving the array size 5.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvRulerView, 1);
        sViewsWithIds.put(R.id.editText, 2);
        sViewsWithIds.put(R.id.test, 3);
        sViewsWithIds.put(R.id.tvResult, 4);
    }
    public final android.widget.LinearLayout rootLayout;

    public long mDirtyFlags = -1L;

    public FragmentRulerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public FragmentRulerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each field matches the view of the same id. editText comes from slot 2 and rvRulerView
        // from slot 1, passed in the base class's parameter order.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[2]
            , (com.chingtech.rulerview.library.RulerView) bindings[1]
            , (android.widget.Button) bindings[3]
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
                // Assigning rather than ORing discards any pending 0x1 bit before the rebind is
                // requested.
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
        // variable id 1 is the view model
        if (1 == variableId) {
            // A value that is not a CommonViewModel throws ClassCastException here instead of
            // returning false.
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
        // field id 0 stands for every property
        if (fieldId == 0) {
            // Only field id 0 sets a bit and returns true. A specific property id returns false,
            // so no rebind is asked for.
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
            // Only resets the flags; the views keep whatever values they had.
            mDirtyFlags = 0;
        }
    }
}

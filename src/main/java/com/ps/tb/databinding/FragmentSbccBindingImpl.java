/*
 * Binds the sbcc layout: mapBindings fills a 5-slot array from the id table, and the constructor
 * casts the slots into the base fields and invalidates. One long of dirty bits tracks whether
 * invalidateAll or a view-model change awaits executeBindings.
 */
package com.ps.tb.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ps.tb.R;

public class FragmentSbccBindingImpl extends FragmentSbccBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * cbLeft, cbRight, circleProgressView and btClear take slots 1 to 4; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cbLeft, 1);
        sViewsWithIds.put(R.id.cbRight, 2);
        sViewsWithIds.put(R.id.circleProgressView, 3);
        sViewsWithIds.put(R.id.btClear, 4);
    }
    public final android.widget.LinearLayout rootLayout;

    public long mDirtyFlags = -1L;

    public FragmentSbccBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public FragmentSbccBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // btClear comes first from slot 4 because arguments follow the base constructor's
        // parameter order, not slot order.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[4]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[1]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[2]
            , (com.king.view.circleprogressview.CircleProgressView) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The root's layout tag is cleared before setRootTag links the root view to this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Example: whether the flags were -1, 0 or 0x1, they end as 0x2 before
                // requestRebind is called.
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
            // setViewModel only stores the field, so a return of true says the id was accepted,
            // not that the views changed.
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
            synchronized(this) {
                    // ORing keeps a pending 0x2 from invalidateAll, so 0x2 becomes 0x3.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // After this the flags are 0 and hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
}

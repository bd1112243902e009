/*
 * Binds a fragment layout made of a root LinearLayout and one RecyclerView, filling
 * FragmentFetchApkBinding's single view field from the array that mapBindings returns. A
 * dirty-flag word tracks pending work, guarded by the instance lock. Construction sets the
 * full-refresh bit and queues a rebind, a view-model change sets the 0x1 bit, and executeBindings
 * clears both without changing any view.
 */
package com.ps.tb.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.ps.tb.R;

public class FragmentFetchApkBindingImpl extends FragmentFetchApkBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // One id in slot 1, plus the root in slot 0, gives the count of 2 passed to mapBindings.
        sViewsWithIds.put(R.id.u2, 1);
    }
    // views
    public final LinearLayout mboundView0;

    public FragmentFetchApkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public FragmentFetchApkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag, and setRootTag then records this binding on the root so it can be
        // looked up from that view.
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
        if (1 == variableId) {
            setViewModel((com.ps.tb.viewmodel.CommonViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.ps.tb.viewmodel.CommonViewModel ViewModel) {
        // Only keeps the reference. Nothing here sets a dirty bit or calls requestRebind.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the single observed slot reserved by the count of 1 in the constructor.
        // Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onViewModelChanged((com.ps.tb.viewmodel.CommonViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelChanged(com.ps.tb.viewmodel.CommonViewModel ViewModel, int fieldId) {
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
            // The only work is the reset, because this layout binds no expressions. After it,
            // hasPendingBindings returns false until the flags are set again.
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

/*
 * Fills FragmentFfPicBinding's eight view fields from the slots that mapBindings returns for a
 * LinearLayout-rooted fragment layout. The constructor keeps a second reference to the root and
 * ends with invalidateAll. A long dirty-flag word, guarded by the instance lock, then records
 * whether a view-model change (0x1) or a full refresh (0x2) is waiting. executeBindings consumes
 * both by zeroing it and changes no view.
 */
package com.ps.tb.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.databinding.ViewDataBinding;

import com.ps.tb.R;

public class FragmentFfPicBindingImpl extends FragmentFfPicBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Eight ids fill slots 1 to 8, so 9 slots are requested, with slot 0 for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.i, 1);
        sViewsWithIds.put(R.id.v0, 2);
        sViewsWithIds.put(R.id.g3, 3);
        sViewsWithIds.put(R.id.g, 4);
        sViewsWithIds.put(R.id.O, 5);
        sViewsWithIds.put(R.id.M1, 6);
        sViewsWithIds.put(R.id.h, 7);
        sViewsWithIds.put(R.id.H1, 8);
    }
    // views
    public final LinearLayout mboundView0;

    public FragmentFfPicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public FragmentFfPicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameter order differs from slot order. firstButton is slot 4, secondButton slot 7,
        // thirdButton slot 1 and fourthButton slot 5, while the inner layout is slot 6 and the
        // switch slot 3. Each index is the value its id was put with above.
        super(bindingComponent, root, 1
            , (Button) bindings[4]
            , (Button) bindings[7]
            , (Button) bindings[1]
            , (Button) bindings[5]
            , (com.ps.base.customview.ClearEditText) bindings[2]
            , (com.ps.base.customview.ScalableImageView) bindings[8]
            , (LinearLayout) bindings[6]
            , (Switch) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the word with 0x2. For example, a pending 0x1 becomes 0x2, and
                // requestRebind then queues executeBindings.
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
        // Any id other than 1 returns false and leaves mViewModel unchanged.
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

/*
 * Binds the level fragment layout to typed view fields and tracks pending rebinds. Five ids map to
 * slots 1 to 5, with the root LinearLayout in slot 0. The constructor casts each slot into its
 * field, clears the root tag and requests a first bind. A dirty mask under the instance lock
 * connects invalidateAll, onViewModelChanged, hasPendingBindings and executeBindings, and
 * setVariable accepts id 1 only.
 */
package com.ps.tb.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ps.tb.R;

public class FragmentLevelBindingImpl extends FragmentLevelBinding {

    /**
     * No included layouts exist for this binding.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.level_view, 1);
        sViewsWithIds.put(R.id.level_next_level_text, 2);
        sViewsWithIds.put(R.id.level_rank_text, 3);
        sViewsWithIds.put(R.id.level_title_text, 4);
        sViewsWithIds.put(R.id.level_exp_text, 5);
    }
    public final android.widget.LinearLayout mboundView0;

    public FragmentLevelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 6 is one root slot plus five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FragmentLevelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order does not follow slot order, e.g. titleText is slot 4 and rankText slot 3.
        super(bindingComponent, root, 1
            , (com.ps.tb.customview.LevelView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the marker tag so the root is not treated as an unbound layout.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the mask with 0x2, so earlier bits are lost until executeBindings
                // clears everything.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit, set by invalidateAll or onViewModelChanged, reports pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // A mismatched id returns false and leaves mViewModel as it was.
        if (1 == variableId) {
            setViewModel((com.ps.tb.viewmodel.CommonViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.ps.tb.viewmodel.CommonViewModel ViewModel) {
        // Stores the reference only; no dirty bit follows.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the one observed field; others return false.
                return onViewModelChanged((com.ps.tb.viewmodel.CommonViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelChanged(com.ps.tb.viewmodel.CommonViewModel ViewModel, int fieldId) {
        // Only field id 0 ORs in 0x1, e.g. 0x2 becomes 0x3; other ids return false.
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
            // After this, hasPendingBindings returns false; no view is updated.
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

/*
 * Binds the id fragment layout, whose two outer LinearLayouts have no ids, to typed view fields
 * and tracks pending rebinds. The static table places five ids in slots 2 to 6, leaving slots 0
 * and 1 for the unnamed layouts. The constructor casts each slot into a field, clears the layouts'
 * tags and requests a first bind. A lock-guarded dirty mask links invalidateAll,
 * onViewModelChanged, hasPendingBindings and executeBindings.
 */
package com.ps.tb.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ps.tb.R;

public class FragmentIdBindingImpl extends FragmentIdBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Numbering starts at 2 because slots 0 and 1 hold the two LinearLayouts that have no id
        // entry.
        sViewsWithIds.put(R.id.id_search_input, 2);
        sViewsWithIds.put(R.id.id_submit_button, 3);
        sViewsWithIds.put(R.id.id_subtitle_text, 4);
        sViewsWithIds.put(R.id.id_count_text, 5);
        sViewsWithIds.put(R.id.id_title_text, 6);
    }
    public final android.widget.LinearLayout mboundView0;
    public final android.widget.LinearLayout mboundView1;

    public FragmentIdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 7 covers the five mapped ids plus the two unnamed layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FragmentIdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order, e.g. submitButton comes from slot 3 and
        // titleText from slot 6.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (com.ps.base.customview.ClearEditText) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Both unnamed layouts get their tags cleared so mapBindings' markers do not remain on
        // them.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Called last, after every field is assigned, so the requested rebind sees a fully built
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets the mask to exactly 0x2 whatever was there, so it stays nonzero until the
                // next executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the mask under the same lock that writers use, so a half-finished update is
            // never seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 1 is accepted; a wrong object type makes the cast throw before anything is
        // stored.
        if (1 == variableId) {
            setViewModel((com.ps.tb.viewmodel.CommonViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.ps.tb.viewmodel.CommonViewModel ViewModel) {
        // Storing the reference alone sets no bit, so hasPendingBindings is unaffected.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Any local field id other than 0 returns false.
                return onViewModelChanged((com.ps.tb.viewmodel.CommonViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelChanged(com.ps.tb.viewmodel.CommonViewModel ViewModel, int fieldId) {
        // Field id 0 ORs in 0x1, e.g. 0x0 becomes 0x1 with true returned; other field ids return
        // false.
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
            // Clearing the mask ends the pending state; no view content is changed.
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

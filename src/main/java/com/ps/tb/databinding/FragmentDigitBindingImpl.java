/*
 * Binds a fragment layout whose root is a LinearLayout and which holds five further views. The
 * static id table tells mapBindings which array slot each view lands in, and the three-argument
 * constructor casts those slots into the superclass fields. A dirty-flag word records whether a
 * view-model change or a full refresh is pending: setViewModel, onViewModelChanged and
 * invalidateAll only change state, and executeBindings, run after requestRebind, clears the flags
 * without writing to any view. Every access to mDirtyFlags happens under the instance lock.
 */
package com.ps.tb.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ps.tb.R;

public class FragmentDigitBindingImpl extends FragmentDigitBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the
        // values run from 1 to 5 and the count passed to mapBindings is 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.h5, 1);
        sViewsWithIds.put(R.id.G3, 2);
        sViewsWithIds.put(R.id.p5, 3);
        sViewsWithIds.put(R.id.e3, 4);
        sViewsWithIds.put(R.id.O, 5);
    }
    // views
    public final LinearLayout mboundView0;

    public FragmentDigitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FragmentDigitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match the superclass parameter order: slot 5 is cast to Button, slot 4
        // to Switch, slot 2 to TextView, and so on. If the view with that id in the layout has
        // another type, construction fails with ClassCastException. The 1 is the number of
        // observed-object slots, and the view model uses the only one, local id 0.
        super(bindingComponent, root, 1
            , (Button) bindings[5]
            , (Switch) bindings[4]
            , (TextView) bindings[2]
            , (com.ps.base.customview.ClearEditText) bindings[1]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so the all-ones start value of mDirtyFlags is already
        // replaced by 0x2 before the first rebind.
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
                    // OR keeps a pending 0x2 refresh bit, so a view-model change never cancels a
                    // full refresh that is already queued.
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

/*
 * Maps eight child views of a LinearLayout-rooted fragment layout into the typed fields of
 * FragmentFlashWaterBinding, using the static id table and mapBindings. It records pending binding
 * work in mDirtyFlags, where 0x1 marks a view-model change and 0x2 a full refresh. Construction
 * finishes with invalidateAll, which queues a rebind. executeBindings resets the flags and writes
 * to no view, so the views are only reached through the public fields.
 */
package com.ps.tb.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ps.tb.R;

public class FragmentFlashWaterBindingImpl extends FragmentFlashWaterBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Eight ids fill slots 1 to 8. With the root in slot 0, that is the 9 slots passed to
        // mapBindings.
        sViewsWithIds.put(R.id.b2, 1);
        sViewsWithIds.put(R.id.W2, 2);
        sViewsWithIds.put(R.id.T3, 3);
        sViewsWithIds.put(R.id.d0, 4);
        sViewsWithIds.put(R.id.e0, 5);
        sViewsWithIds.put(R.id.f0, 6);
        sViewsWithIds.put(R.id.o2, 7);
        sViewsWithIds.put(R.id.j, 8);
    }
    // views
    public final LinearLayout mboundView0;

    public FragmentFlashWaterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public FragmentFlashWaterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // button is slot 8, the three checkboxes are slots 4, 5 and 6, the inner layout is slot 1,
        // the progress view slot 7, the seek bar slot 2 and the text view slot 3. The order of the
        // casts follows the superclass parameters, not the slot numbers.
        super(bindingComponent, root, 1
            , (Button) bindings[8]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[4]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[5]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[6]
            , (LinearLayout) bindings[1]
            , (com.king.view.circleprogressview.CircleProgressView) bindings[7]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[2]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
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
        // True whenever either bit is set, for example 0x2 right after construction, until
        // executeBindings runs.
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
                    // Only fieldId 0 of the view model sets this bit. Other field ids return false
                    // and leave the flags unchanged.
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

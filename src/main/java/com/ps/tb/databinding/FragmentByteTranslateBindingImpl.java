/*
 * Concrete binding for the spinner-and-text layout. A six-slot array from mapBindings supplies
 * five views to the parent and the root to this class, and dirtyFlags tracks pending work. Bit 0x2
 * comes from invalidateAll and bit 0x1 from a view model change; executeBindings resets the word
 * to zero.
 */
package com.ps.tb.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ps.base.customview.ClearEditText;
import com.ps.tb.R;
import com.ps.tb.viewmodel.CommonViewModel;

public class FragmentByteTranslateBindingImpl extends FragmentByteTranslateBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // R.id.E0 goes to slot 1 and R.id.P0 to slot 3; the constructor casts both to
        // ClearEditText, as inputEditText and outputEditText respectively.
        viewIdMap.put(R.id.E0, 1);
        viewIdMap.put(R.id.b3, 2);
        viewIdMap.put(R.id.P0, 3);
        viewIdMap.put(R.id.c3, 4);
        viewIdMap.put(R.id.j, 5);
    }

    public final LinearLayout container;
    public long dirtyFlags = -1L;

    public FragmentByteTranslateBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root at 0 and the five mapped ids at 1 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, viewIdMap));
    }

    public FragmentByteTranslateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (Button) bindings[5]
            , (ClearEditText) bindings[1]
            , (ClearEditText) bindings[3]
            , (AppCompatSpinner) bindings[2]
            , (AppCompatSpinner) bindings[4]
            );
        this.container = (LinearLayout) bindings[0];
        // The root's layout tag has already been used by mapBindings and is removed here.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts: for example, 0x1 alone after a view model change still returns
            // true.
            if (dirtyFlags != 0) {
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
            setViewModel((CommonViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(CommonViewModel ViewModel) {
        // Only stores the reference; it sets no dirty bit and requests no rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((CommonViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(CommonViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // The OR keeps a pending 0x2, so with 0x2 already set the word becomes 0x3.
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

}

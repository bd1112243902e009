/*
 * Concrete binding for the image-and-text layout. mapBindings fills four slots, and the
 * constructor hands all four to the parent, including the root as container, while dirtyFlags
 * records pending rebinds. Every read and write of dirtyFlags holds the lock on this, so a set and
 * a clear never interleave.
 */
package com.ps.tb.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ps.tb.R;
import com.ps.tb.viewmodel.CommonViewModel;

public class FragmentChildColorBlindnessBindingImpl extends FragmentChildColorBlindnessBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // R.id.u1 fills slot 1, which becomes imageView; R.id.a4 fills slot 2, which becomes
        // subtitleText; and R.id.D3 fills slot 3, which becomes titleText.
        viewIdMap.put(R.id.u1, 1);
        viewIdMap.put(R.id.a4, 2);
        viewIdMap.put(R.id.D3, 3);
    }

    public long dirtyFlags = -1L;

    public FragmentChildColorBlindnessBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewIdMap));
    }

    public FragmentChildColorBlindnessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        // container is the root from slot 0, set by the parent; its layout tag is dropped once
        // mapping is done.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the initial -1L, so after construction only bit 0x2 is set.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
            // Unknown ids return false, so the caller knows the variable was not applied.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(CommonViewModel ViewModel) {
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
                    // A second change before rebinding leaves the word unchanged, since the bit is
                    // already set.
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

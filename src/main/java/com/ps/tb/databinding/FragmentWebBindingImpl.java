/*
 * Links a layout holding a WebView and a progress bar to its base binding and tracks pending
 * rebinds. mapBindings finds three slots, and the long constructor passes the two views up and
 * flags everything dirty. setVariable stores a WebViewModel, and the flag word is set, tested and
 * cleared only under the instance lock.
 */
package com.ps.tb.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ps.tb.R;

public class FragmentWebBindingImpl extends FragmentWebBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // The web view takes slot 1 and the progress bar slot 2; with the root at 0, that makes 3
        // slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.web_view, 1);
        sViewsWithIds.put(R.id.web_progress_bar, 2);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;

    public FragmentWebBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public FragmentWebBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The progress bar (slot 2) is passed before the web view (slot 1) to match the base
        // constructor.
        super(bindingComponent, root, 1
                , (android.widget.ProgressBar) bindings[2]
                , (android.webkit.WebView) bindings[1]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The model is accepted only under variable id 8; other ids return false.
        if (8 == variableId) {
            setViewModel((com.ps.base.viewmodel.WebViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.ps.base.viewmodel.WebViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeViewModel((com.ps.base.viewmodel.WebViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Public and final, so it can be called from outside but cannot be overridden; only fieldId 0
     * sets bit 0x1.
     */
    public final boolean onChangeViewModel(com.ps.base.viewmodel.WebViewModel ViewModel, int fieldId) {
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
            // Resets the word, so hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* 0x1L: view model changed, 0x2L: all invalidated */
}

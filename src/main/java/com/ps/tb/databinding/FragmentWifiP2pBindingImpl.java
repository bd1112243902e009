/*
 * Ties a small layout to a CommonViewModel through Android data binding, holding its root
 * LinearLayout and two TextViews. The first constructor maps the view tree into slots for the
 * second, which hands the text views to the parent and requests a rebind. A synchronized
 * dirty-flag word tracks pending work until executeBindings clears it without touching any view.
 */
package com.ps.tb.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ps.tb.R;
import com.ps.tb.viewmodel.CommonViewModel;

public class FragmentWifiP2pBindingImpl extends FragmentWifiP2pBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.e5, 1);
        sViewsWithIds.put(R.id.R4, 2);
    }

    /**
     * Starts with every bit set, so the binding counts as pending until invalidateAll replaces it
     * with 0x2 at the end of construction.
     */
    public long mDirtyFlags = -1L;

    // views

    public final LinearLayout rootLayout;


    public FragmentWifiP2pBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));

    }

    public FragmentWifiP2pBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, which is why onFieldChange only handles
        // local field 0.
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[1]
        );

        this.rootLayout = (LinearLayout) bindings[0];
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;

        if (1 == variableId) {
            setViewModel((com.ps.tb.viewmodel.CommonViewModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;

    }

    public void setViewModel(@Nullable com.ps.tb.viewmodel.CommonViewModel ViewModel) {
        // Only stores the reference: no dirty bit is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onViewModelChanged((com.ps.tb.viewmodel.CommonViewModel) object, fieldId);

            default:
                return false;
        }

    }

    private boolean onViewModelChanged(CommonViewModel variable, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // OR keeps an earlier 0x2 from invalidateAll, so hasPendingBindings stays true
                    // until executeBindings resets the word.
                    mDirtyFlags |= 0x1L;
                }

                return true;
            default:
                return false;
        }

    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

}

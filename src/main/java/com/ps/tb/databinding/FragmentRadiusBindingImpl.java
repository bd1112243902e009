/*
 * Binds the radius layout's fifteen views: mapBindings uses the static id table to place the root
 * in slot 0 and the fourteen tagged views in slots 1 to 14. The constructor casts each slot into
 * the base fields. A single long of dirty bits records pending work. invalidateAll assigns 0x2, a
 * whole-object change on the view model ORs in 0x1, and executeBindings resets it to 0, which is
 * all hasPendingBindings checks.
 */
package com.ps.tb.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ps.tb.R;

public class FragmentRadiusBindingImpl extends FragmentRadiusBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The constructor reads the array by these slot numbers, so a change here must be mirrored in
     * the casts below. The largest slot, 14, sets the size 15.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvLeftTop, 1);
        sViewsWithIds.put(R.id.sbLeftTop, 2);
        sViewsWithIds.put(R.id.tvRightTop, 3);
        sViewsWithIds.put(R.id.seekBar, 4);
        sViewsWithIds.put(R.id.tvBorderSize, 5);
        sViewsWithIds.put(R.id.sbBorderSize, 6);
        sViewsWithIds.put(R.id.tvLeftBottom, 7);
        sViewsWithIds.put(R.id.sbLeftBottom, 8);
        sViewsWithIds.put(R.id.tvRightBottom, 9);
        sViewsWithIds.put(R.id.sbRightBottom, 10);
        sViewsWithIds.put(R.id.tvCircle, 11);
        sViewsWithIds.put(R.id.sbCircleRadius, 12);
        sViewsWithIds.put(R.id.tvBottom, 13);
        sViewsWithIds.put(R.id.imgPreview, 14);
    }
    public final android.widget.LinearLayout rootLayout;

    public long mDirtyFlags = -1L;

    public FragmentRadiusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public FragmentRadiusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The leading 1 is the number of observed local fields. The view arguments follow the base
        // class's parameter order: slot 14 (imgPreview) comes first, then the seek bars and text
        // views in a different order from their slots.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[4]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[10]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[6]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[12]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last, so the flags are set to 0x2 and a rebind is requested only after every field
        // is assigned.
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
        // variable id 1 is the view model
        if (1 == variableId) {
            setViewModel((com.ps.tb.viewmodel.CommonViewModel) variable);
        }
        else {
            // Any variable id other than 1 is left unset and reported with false.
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
        // field id 0 stands for every property
        if (fieldId == 0) {
            synchronized(this) {
                    // Example: flags 0x2 become 0x3 here and 0 becomes 0x1; either way
                    // hasPendingBindings then returns true.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears every bit without touching the views.
            mDirtyFlags = 0;
        }
    }
}

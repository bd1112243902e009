/*
 * Connects a layout of buttons, round images, edit fields, a player view and a progress area to
 * its base binding, and tracks whether a rebind is pending. The short constructor maps 17 slots.
 * The long one casts fifteen of them for the base class, keeps the outer and inner layouts itself
 * and flags everything dirty. invalidateAll and onChangeViewModel set flag bits and
 * executeBindings clears them, each under the instance lock.
 */
package com.ps.tb.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ps.tb.R;

public class FragmentVideoWaterBindingImpl extends FragmentVideoWaterBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Ids fill slots 2 to 16. Slot 0 is the root and slot 1 is the inner layout, which has no
        // id entry here, so the array holds 17.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.video_water_first_button, 2);
        sViewsWithIds.put(R.id.video_water_first_round_image, 3);
        sViewsWithIds.put(R.id.video_water_second_button, 4);
        sViewsWithIds.put(R.id.video_water_second_round_image, 5);
        sViewsWithIds.put(R.id.video_water_first_edit_text, 6);
        sViewsWithIds.put(R.id.video_water_second_edit_text, 7);
        sViewsWithIds.put(R.id.video_water_third_edit_text, 8);
        sViewsWithIds.put(R.id.video_water_fourth_edit_text, 9);
        sViewsWithIds.put(R.id.video_water_third_button, 10);
        sViewsWithIds.put(R.id.video_water_relative_layout, 11);
        sViewsWithIds.put(R.id.video_water_player_view, 12);
        sViewsWithIds.put(R.id.video_water_image, 13);
        sViewsWithIds.put(R.id.video_water_linear_layout, 14);
        sViewsWithIds.put(R.id.video_water_progress_bar, 15);
        sViewsWithIds.put(R.id.video_water_text, 16);
    }
    // views
    @NonNull
    public final RelativeLayout rootLayout;
    /**
     * Slot 1, filled by mapBindings although the id table has no entry for it.
     */
    @NonNull
    public final LinearLayout innerLayout;

    public FragmentVideoWaterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    public FragmentVideoWaterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Fifteen views go to the base class in its parameter order, not slot order: slot 10 comes
        // first, then 2 and 4, the edit fields as 7, 6, 8 and 9, and slot 12 last. A type mismatch
        // in the layout throws ClassCastException here.
        super(bindingComponent, root, 1
                , (android.widget.Button) bindings[10]
                , (android.widget.Button) bindings[2]
                , (android.widget.Button) bindings[4]
                , (com.ps.base.customview.ClearEditText) bindings[7]
                , (com.ps.base.customview.ClearEditText) bindings[6]
                , (com.ps.base.customview.ClearEditText) bindings[8]
                , (com.ps.base.customview.ClearEditText) bindings[9]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.LinearLayout) bindings[14]
                , (android.widget.ProgressBar) bindings[15]
                , (android.widget.RelativeLayout) bindings[11]
                , (android.widget.TextView) bindings[16]
                , (com.ps.base.customview.RoundImageView) bindings[3]
                , (com.ps.base.customview.RoundImageView) bindings[5]
                , (com.google.android.exoplayer2.ui.PlayerView) bindings[12]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.innerLayout = (android.widget.LinearLayout) bindings[1];
        // Both layout tags are cleared once the views are held.
        this.innerLayout.setTag(null);
        setRootTag(root);
        // This runs after the field initializer, so the start value is all ones only until this
        // call sets 0x2.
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
                // True from construction until executeBindings has run, and again after any
                // flagged change.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            // Only id 1 is accepted. A null value is stored, and a value of another type throws
            // ClassCastException.
            setViewModel((com.ps.tb.viewmodel.CommonViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.ps.tb.viewmodel.CommonViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field, in line with the count of 1 given to the base
        // constructor.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((com.ps.tb.viewmodel.CommonViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(com.ps.tb.viewmodel.CommonViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // ORing keeps a pending 0x2, giving 0x3 when both bits are set.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else {
            return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* 0x1L: view model changed, 0x2L: all invalidated */
}

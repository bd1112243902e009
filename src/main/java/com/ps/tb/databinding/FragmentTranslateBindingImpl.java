/*
 * Ties a layout of five text views, an image, an edit field and a button to its base binding and
 * tracks pending rebinds. The short constructor maps nine slots, and the long one casts them in
 * the base constructor's order and flags everything dirty. setVariable sets mViewModel, and the
 * flag word is changed only under the instance lock.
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

public class FragmentTranslateBindingImpl extends FragmentTranslateBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 8 come from these ids and slot 0 is the root, hence 9 in mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.translate_first_text, 1);
        sViewsWithIds.put(R.id.translate_second_text, 2);
        sViewsWithIds.put(R.id.translate_image, 3);
        sViewsWithIds.put(R.id.translate_third_text, 4);
        sViewsWithIds.put(R.id.translate_fourth_text, 5);
        sViewsWithIds.put(R.id.translate_edit_text, 6);
        sViewsWithIds.put(R.id.translate_button, 7);
        sViewsWithIds.put(R.id.translate_fifth_text, 8);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;

    public FragmentTranslateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public FragmentTranslateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are not passed in index order: the button comes from 7, the edit field from 6 and
        // the image from 3, then the text views from 2, 8, 1, 4 and 5. Changing the ids above
        // means keeping these casts in step.
        super(bindingComponent, root, 1
                , (android.widget.Button) bindings[7]
                , (com.ps.base.customview.ClearEditText) bindings[6]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with 0x2 and requests the first rebind.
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
                // Any set bit means a rebind is still owed.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            // Only id 1 is handled; other ids return false and leave mViewModel unchanged.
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
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((com.ps.tb.viewmodel.CommonViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(com.ps.tb.viewmodel.CommonViewModel ViewModel, int fieldId) {
        // Other fieldIds return false, so the base class does not schedule a rebind for them.
        if (fieldId == 0) {
            synchronized (this) {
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
            // Only resets the flag word; hasPendingBindings stays false until the next change.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* 0x1L: view model changed, 0x2L: all invalidated */
}

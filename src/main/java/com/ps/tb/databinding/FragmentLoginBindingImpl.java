/*
 * Binds the login fragment layout, rooted at a NestedScrollView, to typed view fields and tracks
 * pending rebinds. Twelve ids map to slots 2 to 13, while slot 0 holds the scroll view root and
 * slot 1 an inner LinearLayout with no id entry. The constructor casts all fourteen slots into
 * fields, clears the tags on the two unnamed views and requests a first bind. A lock-guarded dirty
 * mask links invalidateAll, onViewModelChanged, hasPendingBindings and executeBindings, and
 * setVariable accepts id 4 only.
 */
package com.ps.tb.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.ps.tb.R;

public class FragmentLoginBindingImpl extends FragmentLoginBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Numbering starts at 2: slot 0 is the scroll view root and slot 1 is the inner
        // LinearLayout, and neither is listed here.
        sViewsWithIds.put(R.id.login_form_layout, 2);
        sViewsWithIds.put(R.id.login_logo_image, 3);
        sViewsWithIds.put(R.id.login_avatar_image, 4);
        sViewsWithIds.put(R.id.login_register_text, 5);
        sViewsWithIds.put(R.id.login_password_input, 6);
        sViewsWithIds.put(R.id.login_phone_input, 7);
        sViewsWithIds.put(R.id.login_code_timer_text, 8);
        sViewsWithIds.put(R.id.login_subtitle_text, 9);
        sViewsWithIds.put(R.id.login_protocol_text, 10);
        sViewsWithIds.put(R.id.login_agreement_check_box, 11);
        sViewsWithIds.put(R.id.login_title_text, 12);
        sViewsWithIds.put(R.id.login_forgot_text, 13);
    }
    /**
     * The inner LinearLayout from slot 1, not the root.
     */
    public final LinearLayout mboundView0;

    public FragmentLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 14 is two unnamed slots plus twelve mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public FragmentLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order, e.g. agreementCheckBox is slot 11 and phoneInput
        // slot 7.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[11]
            , (com.ps.base.customview.ClearEditText) bindings[7]
            , (com.ps.base.customview.ClearEditText) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (com.ps.base.customview.RoundImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (com.ps.tb.customview.TimingTextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            );
        // Takes slot 1, because slot 0 is the scroll view passed to the base as scrollView.
        this.mboundView0 = (android.widget.LinearLayout) bindings[1];
        this.mboundView0.setTag(null);
        // The root is scrollView, so its tag is cleared as well as the inner layout's.
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask with 0x2, discarding any 0x1 bit, before a rebind is
                // scheduled.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero mask means executeBindings has not yet run since the last change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Here the accepted id is 4, not 1 as in the other bindings; any other id returns false.
        if (4 == variableId) {
            setViewModel((com.ps.tb.viewmodel.CommonViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.ps.tb.viewmodel.CommonViewModel ViewModel) {
        // Sets the field only; the dirty mask is unchanged.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only observed field; other ids give false.
                return onViewModelChanged((com.ps.tb.viewmodel.CommonViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Public here, so callers outside the class can also set bit 0x1; field id 0 turns 0x0 into
     * 0x1 and returns true.
     */
    public final boolean onViewModelChanged(com.ps.tb.viewmodel.CommonViewModel ViewModel, int fieldId) {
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
            // Resets the mask to zero so no bind is pending; the views are untouched.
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

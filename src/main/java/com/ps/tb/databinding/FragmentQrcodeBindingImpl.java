/*
 * Binds the qrcode layout: the static id table tells mapBindings where each tagged view goes in a
 * 10-slot array, and the constructor casts those slots into the base fields and invalidates. The
 * dirty-bit long drives hasPendingBindings; invalidateAll and onFieldChange set it, and
 * executeBindings clears it.
 */
package com.ps.tb.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ps.tb.R;

public class FragmentQrcodeBindingImpl extends FragmentQrcodeBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 9 come from here and slot 0 is the root, hence the size 10 given to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.etContent, 1);
        sViewsWithIds.put(R.id.tvShowSeekBar, 2);
        sViewsWithIds.put(R.id.tvShowSeekBar2, 3);
        sViewsWithIds.put(R.id.seekBar, 4);
        sViewsWithIds.put(R.id.btAddStyle, 5);
        sViewsWithIds.put(R.id.tvImgQrcode, 6);
        sViewsWithIds.put(R.id.btScanCode, 7);
        sViewsWithIds.put(R.id.imgPreview, 8);
        sViewsWithIds.put(R.id.btRead, 9);
    }
    public final android.widget.LinearLayout rootLayout;

    public long mDirtyFlags = -1L;

    public FragmentQrcodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public FragmentQrcodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Field names and layout ids do not line up one to one. imgQrcode receives slot 6 (id
        // tvImgQrcode) and imgPrint slot 8 (id imgPreview). tvImgPrint and tvImgQrcode take slots
        // 2 and 3 (the two tvShowSeekBar ids).
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[9]
            , (com.ps.base.customview.ClearEditText) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (com.ps.base.customview.RoundImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The layout's own tag on the root is cleared, and setRootTag then links the root view to
        // this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, so any 0x1 bit set earlier is dropped in favour of
                // 0x2.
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
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.ps.tb.viewmodel.CommonViewModel ViewModel) {
        // Only stores the reference; it sets no dirty bit and requests no rebind.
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
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is pushed to the views. The call only resets the flags, so
            // hasPendingBindings reads false.
            mDirtyFlags = 0;
        }
    }
}

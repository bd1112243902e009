/*
 * Binds a phone-named fragment layout to a CommonViewModel. The id table and mapBindings fill an
 * eight-slot array; the second constructor casts six slots into the parent's fields, keeps slots 0
 * and 1 as layout1 and layout2, and schedules the first pass. A single long of dirty bits is set
 * by invalidateAll and onChangeModel, read by hasPendingBindings and cleared by executeBindings.
 */
package com.ps.tb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ps.tb.R;

public class FragmentPhoneBindingImpl extends FragmentPhoneBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 7; slots 0 and 1 are absent from this table and hold layout1 and layout2.
        sViewsWithIds.put(R.id.O4, 2);
        sViewsWithIds.put(R.id.M, 3);
        sViewsWithIds.put(R.id.E4, 4);
        sViewsWithIds.put(R.id.G4, 5);
        sViewsWithIds.put(R.id.F4, 6);
        sViewsWithIds.put(R.id.H4, 7);
    }
    @NonNull
    public final android.widget.LinearLayout layout1;
    @NonNull
    public final android.widget.LinearLayout layout2;

    public FragmentPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the highest slot, 7, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public FragmentPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the parent in its parameter order: slot 3 is the button, slots 4, 6, 5 and 7
        // become textView1 to textView4, and slot 2 is the edit box.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (com.ps.base.customview.ClearEditText) bindings[2]
            );
        this.layout1 = (android.widget.LinearLayout) bindings[0];
        this.layout1.setTag(null);
        // The parent declares no field for either LinearLayout, so both are held here.
        this.layout2 = (android.widget.LinearLayout) bindings[1];
        this.layout2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-invalidate flag; it overwrites the all-ones start, leaving
                // the flags at 2.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id 1 is the view model
        if (1 == variableId) {
            // Null is allowed; a value of another type fails the cast, and ids other than 1 give
            // false.
            setViewModel((com.ps.tb.viewmodel.CommonViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.ps.tb.viewmodel.CommonViewModel ViewModel) {
        // Stores the reference without setting a dirty bit or requesting a rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.ps.tb.viewmodel.CommonViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.ps.tb.viewmodel.CommonViewModel Model, int fieldId) {
        // Bit 0x1 is set only for fieldId 0, a change to the whole model; the true result makes
        // the base class request a rebind.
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
            // Nothing is written to the views; every bit is simply cleared.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

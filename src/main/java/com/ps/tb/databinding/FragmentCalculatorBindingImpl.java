/*
 * Concrete binding for a constraint layout with two guidelines, an image, a plain View and many
 * text views. mapBindings fills 26 slots: slot 0 is the ConstraintLayout root, which this class
 * keeps, and the other 25 go to the parent. invalidateAll sets 0x2 in dirtyFlags, a view model
 * change ORs in 0x1, hasPendingBindings reports any set bit, and executeBindings zeroes the word.
 */
package com.ps.tb.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ps.tb.R;
import com.ps.tb.viewmodel.CommonViewModel;

public class FragmentCalculatorBindingImpl extends FragmentCalculatorBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // R.id.X0 and R.id.Y0 fill slots 1 and 2, which the constructor casts to Guideline; R.id.d
        // fills slot 25, which is cast to ImageView.
        viewIdMap.put(R.id.X0, 1);
        viewIdMap.put(R.id.Y0, 2);
        viewIdMap.put(R.id.c6, 3);
        viewIdMap.put(R.id.Y2, 4);
        viewIdMap.put(R.id.q0, 5);
        viewIdMap.put(R.id.r3, 6);
        viewIdMap.put(R.id.i2, 7);
        viewIdMap.put(R.id.W0, 8);
        viewIdMap.put(R.id.V0, 9);
        viewIdMap.put(R.id.Z2, 10);
        viewIdMap.put(R.id.k3, 11);
        viewIdMap.put(R.id.j2, 12);
        viewIdMap.put(R.id.l6, 13);
        viewIdMap.put(R.id.m3, 14);
        viewIdMap.put(R.id.S5, 15);
        viewIdMap.put(R.id.s3, 16);
        viewIdMap.put(R.id.l3, 17);
        viewIdMap.put(R.id.n3, 18);
        viewIdMap.put(R.id.o3, 19);
        viewIdMap.put(R.id.p3, 20);
        viewIdMap.put(R.id.q3, 21);
        viewIdMap.put(R.id.n2, 22);
        viewIdMap.put(R.id.w2, 23);
        viewIdMap.put(R.id.h0, 24);
        viewIdMap.put(R.id.d, 25);
    }

    public final ConstraintLayout container;
    /**
     * The initial -1L keeps hasPendingBindings true until the constructor's invalidateAll replaces
     * it with 0x2.
     */
    public long dirtyFlags = -1L;

    public FragmentCalculatorBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 26 slots: the root plus the 25 viewIdMap entries at indices 1 to 25.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, includedLayouts, viewIdMap));
    }

    public FragmentCalculatorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are positional: the first is slot 25 and the last is slot 13, so any change to
        // the map requires re-checking every cast here.
        super(bindingComponent, root, 1
            , (ImageView) bindings[25]
            , (TextView) bindings[24]
            , (TextView) bindings[5]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            , (Guideline) bindings[1]
            , (Guideline) bindings[2]
            , (TextView) bindings[7]
            , (TextView) bindings[12]
            , (TextView) bindings[22]
            , (TextView) bindings[23]
            , (TextView) bindings[4]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[17]
            , (TextView) bindings[14]
            , (TextView) bindings[18]
            , (TextView) bindings[19]
            , (TextView) bindings[20]
            , (TextView) bindings[21]
            , (TextView) bindings[6]
            , (TextView) bindings[16]
            , (TextView) bindings[15]
            , (View) bindings[3]
            , (TextView) bindings[13]
            );
        this.container = (ConstraintLayout) bindings[0];
        // Slot 0 is the root itself, and its layout tag is removed after mapping.
        this.container.setTag(null);
        // Tags the root with this binding so that the binding can later be looked up from the
        // view.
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
            // A nonzero word means work is pending, for example 0x3 after an invalidation plus a
            // view model change.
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
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The view model arrives as the observed object, and its fieldId is then tested in
                // onChangeViewModel.
                return onChangeViewModel((CommonViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(CommonViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // This is the only place dirtyFlags returns to zero, so pending state ends only when a
            // rebind runs.
            this.dirtyFlags = 0;
        }
    }

}

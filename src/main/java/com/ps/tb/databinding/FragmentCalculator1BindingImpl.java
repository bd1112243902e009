/*
 * Concrete binding for a layout of twenty buttons and one text view. mapBindings walks the view
 * tree into 22 slots: slot 0 holds the root, kept in container, and slots 1 to 21 are passed to
 * the parent constructor. dirtyFlags carries pending work under the lock on this; invalidateAll
 * and view model changes set bits, and executeBindings clears them.
 */
package com.ps.tb.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ps.tb.R;
import com.ps.tb.viewmodel.CommonViewModel;

public class FragmentCalculator1BindingImpl extends FragmentCalculator1Binding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // Each id here maps to a distinct slot from 1 to 21. R.id.W4 fills slot 1, which is the
        // TextView given as the last constructor argument.
        viewIdMap.put(R.id.W4, 1);
        viewIdMap.put(R.id.m, 2);
        viewIdMap.put(R.id.t, 3);
        viewIdMap.put(R.id.F, 4);
        viewIdMap.put(R.id.o, 5);
        viewIdMap.put(R.id.S, 6);
        viewIdMap.put(R.id.x, 7);
        viewIdMap.put(R.id.G, 8);
        viewIdMap.put(R.id.L, 9);
        viewIdMap.put(R.id.B, 10);
        viewIdMap.put(R.id.A, 11);
        viewIdMap.put(R.id.T, 12);
        viewIdMap.put(R.id.D, 13);
        viewIdMap.put(R.id.I, 14);
        viewIdMap.put(R.id.X, 15);
        viewIdMap.put(R.id.V, 16);
        viewIdMap.put(R.id.e1, 17);
        viewIdMap.put(R.id.N, 18);
        viewIdMap.put(R.id.a0, 19);
        viewIdMap.put(R.id.u, 20);
        viewIdMap.put(R.id.y, 21);
    }

    public final LinearLayout container;
    public long dirtyFlags = -1L;

    public FragmentCalculator1BindingImpl(DataBindingComponent bindingComponent, View root) {
        // 22 is one root slot plus the 21 viewIdMap entries, so adding an id to the map means
        // raising this count.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, includedLayouts, viewIdMap));
    }

    public FragmentCalculator1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed out of order, for example slot 2 first and slot 5 second, because the
        // arguments must follow the parent constructor's parameter order, not the map's order.
        super(bindingComponent, root, 1
            , (Button) bindings[2]
            , (Button) bindings[5]
            , (Button) bindings[3]
            , (Button) bindings[20]
            , (Button) bindings[7]
            , (Button) bindings[21]
            , (Button) bindings[11]
            , (Button) bindings[10]
            , (Button) bindings[13]
            , (Button) bindings[4]
            , (Button) bindings[8]
            , (Button) bindings[14]
            , (Button) bindings[9]
            , (Button) bindings[18]
            , (Button) bindings[6]
            , (Button) bindings[12]
            , (Button) bindings[16]
            , (Button) bindings[15]
            , (Button) bindings[19]
            , (Button) bindings[17]
            , (TextView) bindings[1]
            );
        this.container = (LinearLayout) bindings[0];
        // Slot 0 has no id in viewIdMap; it is found through the root's layout tag, which is
        // cleared here.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit for a full invalidation, kept separate from the 0x1 view model
                // bit.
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
            // The cast fails with a ClassCastException if id 1 is given anything other than a
            // CommonViewModel.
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
                // Local field 0 is the only observed slot, which matches the count of 1 passed to
                // super.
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
            this.dirtyFlags = 0;
        }
    }

}

/*
 * Concrete binding for the layout with the refresh header and recycler view. mapBindings fills a
 * four-slot array from the view tree, the constructor casts the slots into the parent's fields,
 * and dirtyFlags records pending work. invalidateAll and onChangeViewModel set bits,
 * hasPendingBindings tests them and executeBindings clears them, each under the lock on this.
 */
package com.ps.tb.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ps.base.customview.recyclerview.RefreshLoadMoreRecyclerView;
import com.ps.tb.R;
import com.ps.tb.viewmodel.CommonViewModel;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FragmentAcceptConsumerBindingImpl extends FragmentAcceptConsumerBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * Slot numbers are positions in the bindings array: R.id.a3 lands in slot 1, which the
     * constructor casts to SmartRefreshLayout.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.a3, 1);
        viewIdMap.put(R.id.a1, 2);
        viewIdMap.put(R.id.u2, 3);
    }

    /**
     * Starts as -1L with every bit set, so pending bindings are reported even before invalidateAll
     * narrows the value to 0x2.
     */
    public long dirtyFlags = -1L;

    public FragmentAcceptConsumerBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewIdMap));
    }

    public FragmentAcceptConsumerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (MaterialHeader) bindings[2]
            , (LinearLayout) bindings[0]
            , (RefreshLoadMoreRecyclerView) bindings[3]
            , (SmartRefreshLayout) bindings[1]
            );
        // The root sits in slot 0, and its layout tag is cleared once mapBindings has used it.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment rather than an OR, so a pending 0x1 is dropped along with
                // any other bit.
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
                return onChangeViewModel((CommonViewModel) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModel(CommonViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 records a view model change, and returning true makes the library
                    // schedule a rebind.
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

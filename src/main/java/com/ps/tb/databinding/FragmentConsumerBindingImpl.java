/*
 * Connects the consumer list layout to FragmentConsumerBinding's header, list and refresh
 * container and tracks pending rebinds in mDirtyFlags. The short constructor maps a four-slot
 * array through sViewsWithIds. The array constructor casts the slots in parent order, clears the
 * root tag, attaches the binding to the root and calls invalidateAll. The flag methods share the
 * instance lock.
 */
package com.ps.tb.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.ps.tb.R;
import com.ps.tb.viewmodel.CommonViewModel;

public class FragmentConsumerBindingImpl extends FragmentConsumerBinding {

    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must agree with the casts in the constructor: a3 fills slot 1, read as
        // SmartRefreshLayout; a1 fills slot 2, read as MaterialHeader; u2 fills slot 3, read as
        // the list.
        sViewsWithIds.put(R.id.a3, 1);
        sViewsWithIds.put(R.id.a1, 2);
        sViewsWithIds.put(R.id.u2, 3);
    }
    // views
    public final LinearLayout mboundView0;

    // 初始化为 -1，表示所有变脏，第一次会正常绑定。
    public long mDirtyFlags = -1;
    public FragmentConsumerBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FragmentConsumerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes header, list, then refresh layout, so the slots are read in the order
        // 2, 3, 1.
        super(bindingComponent, root, 1
                , (com.scwang.smart.refresh.header.MaterialHeader) bindings[2]
                , (com.ps.base.customview.recyclerview.RefreshLoadMoreRecyclerView) bindings[3]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
                );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;  // 重置标志位
        }
    }

    private boolean onChangeViewModel(CommonViewModel object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True for any set bit; for example, 0x1 alone after executeBindings has cleared the
            // flags still counts as pending.
            return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((CommonViewModel) object, fieldId);
        }
        return false;
    }



    public void setViewModel(CommonViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((CommonViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

}

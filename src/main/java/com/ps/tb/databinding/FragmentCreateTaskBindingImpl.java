/*
 * Binds the task-creation form to FragmentCreateTaskBinding's inputs, labels and button and tracks
 * pending rebinds in mDirtyFlags. The short constructor builds a seven-slot array with
 * mapBindings. The array constructor casts it in parent order, clears the root tag, attaches the
 * binding and calls invalidateAll. onChangeViewModel and invalidateAll raise flag bits, and
 * executeBindings resets them, all under the instance lock.
 */
package com.ps.tb.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.ps.tb.R;
import com.ps.tb.viewmodel.CommonViewModel;

/**
 * 创建任务页面 数据绑定实现。
 */
public class FragmentCreateTaskBindingImpl extends FragmentCreateTaskBinding {

    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Ids u0, A0 and C0 fill slots 1 to 3, read as the three ClearEditText inputs; B0 and t0
        // supply the two labels, and j at slot 6 is the button.
        sViewsWithIds.put(R.id.u0, 1);
        sViewsWithIds.put(R.id.A0, 2);
        sViewsWithIds.put(R.id.C0, 3);
        sViewsWithIds.put(R.id.B0, 4);
        sViewsWithIds.put(R.id.t0, 5);
        sViewsWithIds.put(R.id.j, 6);
    }
    // views
    public final LinearLayout mboundView0;

    // 初始化为 -1，表示所有变脏，第一次会正常绑定。
    public long mDirtyFlags = -1;
    public FragmentCreateTaskBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FragmentCreateTaskBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in the order 6, 5, 1, 2, 4, 3 to match the parent's parameters:
        // confirmButton, totalLabel, rewardInput, countInput, depositLabel, detailInput.
        super(bindingComponent, root, 1
                , (android.widget.Button) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (com.ps.base.customview.ClearEditText) bindings[1]
                , (com.ps.base.customview.ClearEditText) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (com.ps.base.customview.ClearEditText) bindings[3]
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
            // Stays true from construction until executeBindings clears the flags, because
            // invalidateAll leaves them at 2.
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

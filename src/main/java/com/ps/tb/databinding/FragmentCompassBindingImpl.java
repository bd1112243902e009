/*
 * Binds a layout holding a CompassView to typed fields and tracks pending rebinds with bit flags.
 * The short constructor fills a two-slot array with mapBindings and passes it to the array
 * constructor. That constructor casts slot 1 for the parent, keeps slot 0 as the root, attaches
 * the binding to the root and calls invalidateAll. invalidateAll and onChangeViewModel set bits in
 * mDirtyFlags, hasPendingBindings reads them and executeBindings clears them, all under the
 * instance lock.
 */
package com.ps.tb.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.ps.tb.R;
import com.ps.tb.viewmodel.CommonViewModel;

/**
 * 指南针页面 数据绑定实现。
 */
public class FragmentCompassBindingImpl extends FragmentCompassBinding {

    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.l0, 1);
    }
    // views
    public final LinearLayout mboundView0;

    // 初始化为 -1，表示所有变脏，第一次会正常绑定。
    public long mDirtyFlags = -1;
    public FragmentCompassBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 2 covers slot 0 for the root plus slot 1 that sViewsWithIds assigns to l0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public FragmentCompassBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (com.ps.tb.customview.CompassView) bindings[1]
                );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag stores this binding on the root view; invalidateAll then replaces the initial
        // -1 with 0x2 and schedules the first rebind.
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
            return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: a pending 0x1 is dropped and the flags end at exactly
                // 2.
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

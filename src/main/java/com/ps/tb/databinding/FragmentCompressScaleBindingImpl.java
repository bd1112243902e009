/*
 * Maps the image-compression layout onto the typed fields of FragmentCompressScaleBinding and
 * keeps a dirty-flag word for rebinds. mapBindings fills a nine-slot array from sViewsWithIds, and
 * the array constructor casts the slots, clears the root tag, registers the binding and calls
 * invalidateAll. Flag changes from invalidateAll and onChangeViewModel are cleared again by
 * executeBindings, with every access guarded by the instance lock.
 */
package com.ps.tb.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.ps.tb.R;
import com.ps.tb.viewmodel.CommonViewModel;

/**
 * 图片压缩页面 数据绑定实现。
 */
public class FragmentCompressScaleBindingImpl extends FragmentCompressScaleBinding {

    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.n, 1); // leftButton
        sViewsWithIds.put(R.id.O, 2); // rightButton
        sViewsWithIds.put(R.id.Q2, 3); // widthSeekBar
        sViewsWithIds.put(R.id.P3, 4); // widthLabel
        sViewsWithIds.put(R.id.V2, 5); // heightSeekBar
        sViewsWithIds.put(R.id.c5, 6); // heightLabel
        sViewsWithIds.put(R.id.h5, 7); // qualityLabel
        sViewsWithIds.put(R.id.h1, 8); // previewImage
    }
    // views
    public final LinearLayout mboundView0;

    // 初始化为 -1，表示所有变脏，第一次会正常绑定。
    public long mDirtyFlags = -1;
    public FragmentCompressScaleBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Nine slots: the root at 0 plus the eight ids in sViewsWithIds at 1 through 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public FragmentCompressScaleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: previewImage comes third
        // but reads slot 8. The seek bars read slots 3 and 5, and their labels read 4 and 6.
        super(bindingComponent, root, 1
                , (android.widget.Button) bindings[1]
                , (android.widget.Button) bindings[2]
                , (android.widget.ImageView) bindings[8]
                , (androidx.appcompat.widget.AppCompatSeekBar) bindings[3]
                , (androidx.appcompat.widget.AppCompatSeekBar) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The parent does not expose the root LinearLayout, so it is held as mboundView0 and its
        // tag is cleared once mapping is done.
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
                    // OR keeps bits already set; from 0x2 after invalidateAll the flags become
                    // 0x3. Returning true tells the base class to schedule a rebind.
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
        // Only variable id 1 is accepted. A non-null value of another type throws
        // ClassCastException at the cast, and null is stored as is.
        if (1 == variableId) {
            setViewModel((CommonViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

}

/*
 * Maps the tab-and-pager layout onto FragmentConsumerOutBinding and tracks rebind state in a flag
 * word. A three-slot array from mapBindings feeds the array constructor. That constructor casts
 * slots 1 and 2 for the parent, keeps slot 0 as the root, registers the binding and calls
 * invalidateAll. Flags are set by invalidateAll and onChangeViewModel and cleared by
 * executeBindings under the instance lock.
 */
package com.ps.tb.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.ps.tb.R;
import com.ps.tb.viewmodel.CommonViewModel;

public class FragmentConsumerOutBindingImpl extends FragmentConsumerOutBinding {

    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.h3, 1);
        sViewsWithIds.put(R.id.Y5, 2);
    }
    // views
    public final LinearLayout mboundView0;

    // 初始化为 -1，表示所有变脏，第一次会正常绑定。
    public long mDirtyFlags = -1;
    public FragmentConsumerOutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root plus h3 at 1 and Y5 at 2; the count must exceed the largest slot
        // number in use.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public FragmentConsumerOutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (com.flyco.tablayout.SegmentTabLayout) bindings[1]
                , (androidx.viewpager.widget.ViewPager) bindings[2]
                );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last so the typed fields and the root tag are in place before a rebind is
        // scheduled. It also overwrites the initial -1 with 0x2.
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
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only one declared, matching the count of 1 given to super; any
        // other id is reported as unchanged.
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

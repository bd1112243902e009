/*
 * Binds a layout whose root RelativeLayout is exposed directly as rootLayout, so no separate root
 * field is kept. mapBindings fills two slots, and the array constructor passes slot 0 and the
 * TextClock in slot 1 to the parent, clears the root tag, registers the binding and calls
 * invalidateAll. mDirtyFlags is raised by invalidateAll and onChangeViewModel and cleared by
 * executeBindings under the instance lock.
 */
package com.ps.tb.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.ps.tb.R;
import com.ps.tb.viewmodel.CommonViewModel;

public class FragmentDigit2BindingImpl extends FragmentDigit2Binding {

    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.i3, 1);
    }

    // 初始化为 -1，表示所有变脏，第一次会正常绑定。
    public long mDirtyFlags = -1;
    public FragmentDigit2BindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots: the root at 0 and i3 at 1, which becomes the TextClock.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public FragmentDigit2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (android.widget.RelativeLayout) bindings[0]
                , (android.widget.TextClock) bindings[1]
                );
        // The tag is cleared through rootLayout, which the super constructor has already assigned
        // from slot 0 before this line runs.
        this.rootLayout.setTag(null);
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
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings, which resets the flags to 0.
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

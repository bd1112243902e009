/*
 * Binds a layout with a button, a spinner and fifteen text views to the typed fields of
 * FragmentCpBinding and tracks pending rebinds in mDirtyFlags. mapBindings fills a 19-slot array.
 * The array constructor casts slots 2 to 18 for the parent, keeps two LinearLayouts at slots 0 and
 * 1, clears their tags, registers the binding and calls invalidateAll. Flag reads and writes share
 * the instance lock.
 */
package com.ps.tb.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.ps.tb.R;
import com.ps.tb.viewmodel.CommonViewModel;

public class FragmentCpBindingImpl extends FragmentCpBinding {

    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots start at 2 because slots 0 and 1 hold the two LinearLayouts this class keeps; slot
        // 1 gets no id entry in this table.
        sViewsWithIds.put(R.id.b3, 2);
        sViewsWithIds.put(R.id.U4, 3);
        sViewsWithIds.put(R.id.j, 4);
        sViewsWithIds.put(R.id.r5, 5);
        sViewsWithIds.put(R.id.x4, 6);
        sViewsWithIds.put(R.id.z5, 7);
        sViewsWithIds.put(R.id.z4, 8);
        sViewsWithIds.put(R.id.D5, 9);
        sViewsWithIds.put(R.id.F5, 10);
        sViewsWithIds.put(R.id.B5, 11);
        sViewsWithIds.put(R.id.q5, 12);
        sViewsWithIds.put(R.id.y5, 13);
        sViewsWithIds.put(R.id.d4, 14);
        sViewsWithIds.put(R.id.w5, 15);
        sViewsWithIds.put(R.id.b4, 16);
        sViewsWithIds.put(R.id.A5, 17);
        sViewsWithIds.put(R.id.g5, 18);
    }
    // views
    public final LinearLayout mboundView0;
    public final LinearLayout mboundView1;

    // 初始化为 -1，表示所有变脏，第一次会正常绑定。
    public long mDirtyFlags = -1;
    public FragmentCpBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 19 slots: 0 and 1 for the layouts plus 2 through 18 from the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public FragmentCpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parent parameter order is unrelated to slot order: the Button comes first but reads slot
        // 4, the spinner reads slot 2, and the text views read slots 3 to 18 in a mixed order.
        super(bindingComponent, root, 1
                , (android.widget.Button) bindings[4]
                , (androidx.appcompat.widget.AppCompatSpinner) bindings[2]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[10]
                );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        // Both LinearLayouts not exposed by the parent are held here, and each has its tag cleared
        // before setRootTag runs.
        this.mboundView1.setTag(null);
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
                // Sets the flags to exactly 2 whatever they held, so 0x1 becomes 0x2.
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
        // Unlike the sibling bindings, this writes the parent's viewModel field rather than
        // mViewModel. The flags are left alone, so this call by itself schedules no rebind.
        this.viewModel = ViewModel;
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

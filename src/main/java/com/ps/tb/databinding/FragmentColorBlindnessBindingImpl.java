/*
 * Concrete binding for the pager layout. mapBindings fills three slots; the root at slot 0 is kept
 * here as container2, and the inner LinearLayout and ViewPager go to the parent. dirtyFlags tracks
 * pending work, and every path that reads or writes it holds the lock on this.
 */
package com.ps.tb.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.ps.tb.R;
import com.ps.tb.viewmodel.CommonViewModel;

public class FragmentColorBlindnessBindingImpl extends FragmentColorBlindnessBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // R.id.Y5 fills slot 1, which is cast to the ViewPager; R.id.S1 fills slot 2, which
        // becomes the parent's container.
        viewIdMap.put(R.id.Y5, 1);
        viewIdMap.put(R.id.S1, 2);
    }

    /**
     * The root from slot 0, which is distinct from the parent's container, the mapped LinearLayout
     * in slot 2.
     */
    public final LinearLayout container2;
    public long dirtyFlags = -1L;

    public FragmentColorBlindnessBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root plus the two mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewIdMap));
    }

    public FragmentColorBlindnessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[2]
            , (ViewPager) bindings[1]
            );
        this.container2 = (LinearLayout) bindings[0];
        this.container2.setTag(null);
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
            // Replaces any earlier view model; passing null with id 1 stores null and still
            // returns true.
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
                // Any other local field id returns false, so no bit is set and no rebind follows.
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
            // After this, hasPendingBindings returns false until invalidateAll or a view model
            // change sets a bit again.
            this.dirtyFlags = 0;
        }
    }

}

/*
 * Binds a layout with no expressions: sViewsWithIds maps eight view ids to slots 1 to 8,
 * mapBindings fills a 9-slot array whose slot 0 is the root LinearLayout, and the constructor
 * passes slots 1 to 8 to the parent's view fields. setModel only stores the CommonViewModel, and
 * executeBindings only clears mDirtyFlags.
 */
package com.ps.tb.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ps.tb.R;
import com.ps.tb.viewmodel.CommonViewModel;

public class FragmentSplitBindingImpl extends FragmentSplitBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Each entry's slot is an index the constructor casts from, so a change here needs the
     * matching cast changed too.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.second_input, 1);
        sViewsWithIds.put(R.id.first_input, 2);
        sViewsWithIds.put(R.id.split, 3);
        sViewsWithIds.put(R.id.choose_image, 4);
        sViewsWithIds.put(R.id.save_whole, 5);
        sViewsWithIds.put(R.id.save_pieces, 6);
        sViewsWithIds.put(R.id.image_view, 7);
        sViewsWithIds.put(R.id.recycler_view, 8);
    }
    // views
    public final android.widget.LinearLayout rootLayout;
    // control flags
    public long mDirtyFlags = -1L;
    public FragmentSplitBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 9 slots: the root plus the eight mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * imageView takes slot 7 and recyclerView slot 8; secondText takes split at slot 3, thirdText
     * save_whole at slot 5 and fourthText save_pieces at slot 6.
     */
    public FragmentSplitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[2] (first_input) is passed first and bindings[1] (second_input) second.
        // firstText is choose_image at index 4, and the rest follow the parent's parameter order.
        super(bindingComponent, root, 1
            , (com.ps.base.customview.ClearEditText) bindings[2]
            , (com.ps.base.customview.ClearEditText) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Slot 0 is the root, kept in rootLayout with its tag cleared before setRootTag.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, the full-invalidate bit, and schedules a pass that clears it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the only one taken; others return false.
        if (1 == variableId) {
            setModel((CommonViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(CommonViewModel Model) {
        // Stores the reference only; no observer and no rebind.
        this.model = Model;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((CommonViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(CommonViewModel Model, int fieldId) {
        // fieldId 0 sets bit 0x1; other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // No views are written; zeroing the flags ends the pending state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

/*
 * Builds a binding from six mapped slots, where slot 0 is the root LinearLayout. That root is
 * passed to the parent as rootLayout instead of being kept in a separate field. Only a dirty-flag
 * long is tracked: invalidateAll sets 0x2, a field-0 change on the view model ORs in 0x1,
 * hasPendingBindings reports nonzero, and executeBindings zeroes it.
 */
package com.ps.tb.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ps.tb.R;

public class FragmentMainBindingImpl extends FragmentMainBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slots 1 to 5 receive the mapped ids; together with slot 0 for the root this gives the size 6
   * passed to mapBindings.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.b1, 1);
    sViewsWithIds.put(R.id.V5, 2);
    sViewsWithIds.put(R.id.r2, 3);
    sViewsWithIds.put(R.id.t2, 4);
    sViewsWithIds.put(R.id.s2, 5);
  }

  public FragmentMainBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  public FragmentMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are not in field order: firstRadioButton is slot 5 (R.id.s2) and secondRadioButton is
    // slot 4 (R.id.t2).
    super(bindingComponent, root, 1
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.FrameLayout) bindings[1]
        , (android.widget.RadioGroup) bindings[3]
        , (android.widget.RadioButton) bindings[5]
        , (android.widget.RadioButton) bindings[4]
        , (android.view.View) bindings[2]
        );
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
      // This binding answers to variable id 5, whereas the other bindings here use 1; passing 1
      // returns false and leaves mViewModel unchanged.
      if (5 == variableId) {
          setViewModel((com.ps.tb.viewmodel.CommonViewModel) variable);
      }
      else {
          variableSet = false;
      }
    return variableSet;
  }

  public void setViewModel(com.ps.tb.viewmodel.CommonViewModel ViewModel) {
    this.mViewModel = ViewModel;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeViewModel((com.ps.tb.viewmodel.CommonViewModel) object, fieldId);
    }
    return false;
  }
  /**
   * Public final here, so it can be called from outside the class; a call with fieldId 0 ORs in
   * bit 0x1 and returns true.
   */
  public final boolean onChangeViewModel(com.ps.tb.viewmodel.CommonViewModel ViewModel, int fieldId) {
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
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Builds a binding from a 22-slot mapping whose root, slot 0, is cast to a SmartRefreshLayout. It
 * passes twenty-two cast views to the parent constructor in that constructor's parameter order.
 * The other methods share one dirty-flag long under a lock on this: invalidateAll sets 0x2 and
 * requests a rebind, and a change to field 0 of the view model adds 0x1. hasPendingBindings
 * reports any nonzero value, and executeBindings sets it back to 0.
 */
package com.ps.tb.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ps.tb.R;

public class FragmentMineBindingImpl extends FragmentMineBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Twenty-one ids fill slots 1 to 21, which leaves slot 0 free for the root. R.id.V5 also appears
   * in FragmentMainBindingImpl, but here it maps to slot 11, which is cast to a plain View.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.a1, 1);
    sViewsWithIds.put(R.id.z2, 2);
    sViewsWithIds.put(R.id.A1, 3);
    sViewsWithIds.put(R.id.J5, 4);
    sViewsWithIds.put(R.id.I2, 5);
    sViewsWithIds.put(R.id.N3, 6);
    sViewsWithIds.put(R.id.J3, 7);
    sViewsWithIds.put(R.id.S4, 8);
    sViewsWithIds.put(R.id.X5, 9);
    sViewsWithIds.put(R.id.l5, 10);
    sViewsWithIds.put(R.id.V5, 11);
    sViewsWithIds.put(R.id.N4, 12);
    sViewsWithIds.put(R.id.W5, 13);
    sViewsWithIds.put(R.id.I5, 14);
    sViewsWithIds.put(R.id.X1, 15);
    sViewsWithIds.put(R.id.p4, 16);
    sViewsWithIds.put(R.id.q4, 17);
    sViewsWithIds.put(R.id.e, 18);
    sViewsWithIds.put(R.id.K5, 19);
    sViewsWithIds.put(R.id.A3, 20);
    sViewsWithIds.put(R.id.K4, 21);
  }

  public FragmentMineBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 22 is the root slot plus the 21 mapped ids; every slot from 0 to 21 is used exactly once in
    // the constructor below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
  }
  public FragmentMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The first argument is slot 18, a RelativeLayout. Slot 1 is a MaterialHeader, slot 3 a
    // RoundImageView, and slots 9, 11 and 13 are plain Views.
    super(bindingComponent, root, 1
        , (android.widget.RelativeLayout) bindings[18]
        , (com.scwang.smart.refresh.header.MaterialHeader) bindings[1]
        , (com.ps.base.customview.RoundImageView) bindings[3]
        , (android.widget.LinearLayout) bindings[15]
        , (android.widget.RelativeLayout) bindings[2]
        , (android.widget.RelativeLayout) bindings[5]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[19]
        , (android.view.View) bindings[11]
        , (android.view.View) bindings[9]
        , (android.view.View) bindings[13]
        );
    // refreshLayout is an inherited field; its tag is cleared after the parent constructor has
    // received bindings[0], the SmartRefreshLayout root.
    this.refreshLayout.setTag(null);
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
      // Accepts variable id 1 only. Other ids return false, and a non-null value of another type
      // throws ClassCastException on the cast.
      if (1 == variableId) {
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
  private boolean onChangeViewModel(com.ps.tb.viewmodel.CommonViewModel ViewModel, int fieldId) {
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

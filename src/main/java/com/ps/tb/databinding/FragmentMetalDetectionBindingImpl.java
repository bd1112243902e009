/*
 * Maps eleven slots from the inflated layout and casts slots 1 to 10 into the parent's chart,
 * progress, edit and text fields, keeping the root LinearLayout in mboundView0. One local field is
 * observed, the view model at index 0. Changes to it are recorded only in mDirtyFlags, which every
 * method reads or writes under a lock on this. executeBindings resets the flags and sets no view
 * values.
 */
package com.ps.tb.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ps.tb.R;

public class FragmentMetalDetectionBindingImpl extends FragmentMetalDetectionBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Ten ids fill slots 1 to 10; for example R.id.g0 maps to 10, which becomes lineChart, and
   * R.id.z0 maps to 1, which becomes editText.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.z0, 1);
    sViewsWithIds.put(R.id.H, 2);
    sViewsWithIds.put(R.id.i6, 3);
    sViewsWithIds.put(R.id.j3, 4);
    sViewsWithIds.put(R.id.j6, 5);
    sViewsWithIds.put(R.id.k6, 6);
    sViewsWithIds.put(R.id.u3, 7);
    sViewsWithIds.put(R.id.v3, 8);
    sViewsWithIds.put(R.id.f2, 9);
    sViewsWithIds.put(R.id.g0, 10);
  }
  public final LinearLayout mboundView0;

  public FragmentMetalDetectionBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // 11 is the root at slot 0 plus the ten mapped slots.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  public FragmentMetalDetectionBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The text views are taken out of slot order: firstTextView is slot 9 while fourthTextView is
    // slot 3.
    super(bindingComponent, root, 1
        , (android.widget.Button) bindings[2]
        , (lecho.lib.hellocharts.view.LineChartView) bindings[10]
        , (com.ps.base.customview.ClearEditText) bindings[1]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[7]
        , (com.king.view.circleprogressview.CircleProgressView) bindings[8]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root layout's tag once mapping has located the view.
    this.mboundView0.setTag(null);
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
    // Only fieldId 0 sets bit 0x1; any other field id is reported as unhandled by returning false.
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

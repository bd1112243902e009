/*
 * Maps eight slots from the inflated layout and casts slots 1 to 7 into the parent's button, seek
 * bar, text and edit fields, keeping the root LinearLayout in mboundView0. State is one dirty-flag
 * long locked on this. invalidateAll writes 0x2 and requests a rebind, a field-0 change on the
 * view model ORs in 0x1, and executeBindings clears it to 0 without writing to views.
 */
package com.ps.tb.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ps.tb.R;

public class FragmentMarqueeBindingImpl extends FragmentMarqueeBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * R.id.o5 takes slot 1 and feeds secondEditText, while R.id.G3 takes slot 5 and feeds
   * firstTextView, so the mapping order does not follow the field order.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.o5, 1);
    sViewsWithIds.put(R.id.h5, 2);
    sViewsWithIds.put(R.id.P2, 3);
    sViewsWithIds.put(R.id.i5, 4);
    sViewsWithIds.put(R.id.G3, 5);
    sViewsWithIds.put(R.id.p5, 6);
    sViewsWithIds.put(R.id.O, 7);
  }
  public final LinearLayout mboundView0;

  public FragmentMarqueeBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  public FragmentMarqueeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The two ClearEditText fields come from slots 2 and 1, so firstEditText is slot 2, not slot
    // 1.
    super(bindingComponent, root, 1
        , (android.widget.Button) bindings[7]
        , (androidx.appcompat.widget.AppCompatSeekBar) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (com.ps.base.customview.ClearEditText) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (com.ps.base.customview.ClearEditText) bindings[1]
        , (android.widget.TextView) bindings[6]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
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
    // Reads the flag under the same lock its writers use, so a bit set by onChangeViewModel on
    // another thread is visible here.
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
    // Only local field 0 is routed; any other local field id returns false without touching the
    // flags.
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

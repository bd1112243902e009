/*
 * Builds a binding from an inflated layout. The two-argument constructor maps tagged views into a
 * 12-slot array, and the three-argument one casts each slot into the parent's view fields. Every
 * method shares one long, mDirtyFlags, under a lock on this. invalidateAll and view-model field
 * changes set bits in it, hasPendingBindings reports any nonzero value, and executeBindings clears
 * it without writing to any view.
 */
package com.ps.tb.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ps.tb.R;

public class FragmentLowPolyBindingImpl extends FragmentLowPolyBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array, leaving slot 0 for the root LinearLayout;
   * for example R.id.J4 maps to 2, so bindings[2] becomes secondTextView.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.n, 1);
    sViewsWithIds.put(R.id.J4, 2);
    sViewsWithIds.put(R.id.W2, 3);
    sViewsWithIds.put(R.id.T3, 4);
    sViewsWithIds.put(R.id.X2, 5);
    sViewsWithIds.put(R.id.P5, 6);
    sViewsWithIds.put(R.id.d0, 7);
    sViewsWithIds.put(R.id.f0, 8);
    sViewsWithIds.put(R.id.U, 9);
    sViewsWithIds.put(R.id.O, 10);
    sViewsWithIds.put(R.id.h1, 11);
  }
  public final LinearLayout mboundView0;

  public FragmentLowPolyBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  public FragmentLowPolyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the observed local field count, matching the single case handled in onFieldChange.
    // Arguments follow the parent's parameter order, not slot order: secondButton is slot 10 and
    // thirdButton is slot 9.
    super(bindingComponent, root, 1
        , (android.widget.Button) bindings[1]
        , (android.widget.Button) bindings[10]
        , (android.widget.Button) bindings[9]
        , (androidx.appcompat.widget.AppCompatCheckBox) bindings[7]
        , (androidx.appcompat.widget.AppCompatCheckBox) bindings[8]
        , (android.widget.ImageView) bindings[11]
        , (androidx.appcompat.widget.AppCompatSeekBar) bindings[3]
        , (androidx.appcompat.widget.AppCompatSeekBar) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[6]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Runs after the field initializer has set every bit of mDirtyFlags, so the flags end at 0x2,
    // and the rebind is requested only once every view field is assigned.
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
      // Only variable id 1 is accepted. Any other id returns false and stores nothing, and a
      // non-null value that is not a CommonViewModel throws ClassCastException on the cast.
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

/*
 * Maps a three-slot view array for a layout whose root is a LinearLayout. It casts slot 2 to the
 * Button and slot 1 to the NewLuckView before handing them to the parent. Dirty state is one long
 * guarded by this: construction leaves it at 0x2, a change to field 0 of the view model ORs in
 * 0x1, and executeBindings resets it to 0 without touching any view.
 */
package com.ps.tb.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ps.tb.R;

public class FragmentLuckyBindingImpl extends FragmentLuckyBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * R.id.d2 goes to slot 1 and R.id.w to slot 2, which is why luckWheel reads bindings[1] and
   * button reads bindings[2].
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.d2, 1);
    sViewsWithIds.put(R.id.w, 2);
  }
  public final LinearLayout mboundView0;

  public FragmentLuckyBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public FragmentLuckyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (android.widget.Button) bindings[2]
        , (tech.oom.luckpan.NewLuckView) bindings[1]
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
      // Id 1 routes to setViewModel and returns true; for example setVariable(2, x) returns false
      // and leaves mViewModel as it was.
      if (1 == variableId) {
          setViewModel((com.ps.tb.viewmodel.CommonViewModel) variable);
      }
      else {
          variableSet = false;
      }
    return variableSet;
  }

  /**
   * Only stores the reference; this call sets no dirty bit and requests no rebind.
   */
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

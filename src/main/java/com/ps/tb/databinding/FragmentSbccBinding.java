/*
 * Declares the sbcc layout's clear button, two check boxes and circular progress view, plus a
 * view-model slot the subclass sets later.
 */
package com.ps.tb.databinding;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;

import com.king.view.circleprogressview.CircleProgressView;
import com.ps.tb.viewmodel.CommonViewModel;

public abstract class FragmentSbccBinding extends ViewDataBinding {
  public CommonViewModel mViewModel;
  public final Button btClear;
  public final AppCompatCheckBox cbLeft;
  public final AppCompatCheckBox cbRight;
  public final CircleProgressView circleProgressView;

  /**
   * Stores each view as given. The subclass must pass its local field count and then the views in
   * this positional order.
   */
  public FragmentSbccBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btClear, AppCompatCheckBox cbLeft, AppCompatCheckBox cbRight,
      CircleProgressView circleProgressView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btClear = btClear;
    this.cbLeft = cbLeft;
    this.cbRight = cbRight;
    this.circleProgressView = circleProgressView;
  }
}

/*
 * Holds a Button and a NewLuckView taken from an inflated layout after passing the binding
 * component, root and observed-field count to ViewDataBinding; mViewModel stays null until a
 * subclass sets it.
 */
package com.ps.tb.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import com.ps.tb.viewmodel.CommonViewModel;

import tech.oom.luckpan.NewLuckView;

public abstract class FragmentLuckyBinding extends ViewDataBinding {
  public final Button button;

  public final NewLuckView luckWheel;

  public CommonViewModel mViewModel;

  public FragmentLuckyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, NewLuckView luckWheel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.luckWheel = luckWheel;
  }
}

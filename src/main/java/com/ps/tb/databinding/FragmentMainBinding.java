/*
 * Declares a layout made of a root LinearLayout, a FrameLayout, a RadioGroup with two RadioButtons
 * and a plain View, plus a CommonViewModel slot. Unlike the other abstract bindings here, the root
 * layout itself is exposed as a field, rootLayout. The constructor forwards the three framework
 * values to ViewDataBinding and then stores each view.
 */
package com.ps.tb.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.ViewDataBinding;

import com.ps.tb.viewmodel.CommonViewModel;

public abstract class FragmentMainBinding extends ViewDataBinding {
  public final LinearLayout rootLayout;

  public final FrameLayout frameLayout;

  public final RadioGroup radioGroup;

  public final RadioButton firstRadioButton;

  public final RadioButton secondRadioButton;

  public final View view;

  public CommonViewModel mViewModel;

  public FragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, FrameLayout frameLayout, RadioGroup radioGroup,
      RadioButton firstRadioButton, RadioButton secondRadioButton, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.frameLayout = frameLayout;
    this.radioGroup = radioGroup;
    this.firstRadioButton = firstRadioButton;
    this.secondRadioButton = secondRadioButton;
    this.view = view;
  }
}

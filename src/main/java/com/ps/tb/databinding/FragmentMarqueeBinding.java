/*
 * Declares a layout with a button, one seek bar, three text views and two ClearEditText inputs,
 * plus a CommonViewModel slot. The constructor passes the binding component, root and
 * observed-field count to ViewDataBinding. It then fills each final view field from the argument
 * in the same position, so callers must pass the views in exactly the parameter order shown.
 */
package com.ps.tb.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.ViewDataBinding;

import com.ps.base.customview.ClearEditText;
import com.ps.tb.viewmodel.CommonViewModel;

public abstract class FragmentMarqueeBinding extends ViewDataBinding {
  public final Button button;

  public final AppCompatSeekBar seekBar;

  public final TextView firstTextView;

  public final ClearEditText firstEditText;

  public final TextView secondTextView;

  public final ClearEditText secondEditText;

  public final TextView thirdTextView;

  public CommonViewModel mViewModel;

  public FragmentMarqueeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, AppCompatSeekBar seekBar, TextView firstTextView, ClearEditText firstEditText,
      TextView secondTextView, ClearEditText secondEditText, TextView thirdTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.seekBar = seekBar;
    this.firstTextView = firstTextView;
    this.firstEditText = firstEditText;
    this.secondTextView = secondTextView;
    this.secondEditText = secondEditText;
    this.thirdTextView = thirdTextView;
  }
}

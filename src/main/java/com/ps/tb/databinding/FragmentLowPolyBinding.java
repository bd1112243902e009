/*
 * Declares the view handles for a layout with three buttons, two check boxes, an image, two seek
 * bars and three text views, plus a slot for a CommonViewModel. The constructor first passes the
 * binding component, the root view and the observed-field count to ViewDataBinding. It then stores
 * each view in a final field, so the view references cannot change after construction. Only
 * mViewModel can be reassigned later.
 */
package com.ps.tb.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.ViewDataBinding;

import com.ps.tb.viewmodel.CommonViewModel;

public abstract class FragmentLowPolyBinding extends ViewDataBinding {
  public final Button firstButton;

  public final Button secondButton;

  public final Button thirdButton;

  public final AppCompatCheckBox firstCheckBox;

  public final AppCompatCheckBox secondCheckBox;

  public final ImageView imageView;

  public final AppCompatSeekBar firstSeekBar;

  public final AppCompatSeekBar secondSeekBar;

  public final TextView firstTextView;

  public final TextView secondTextView;

  public final TextView thirdTextView;

  /**
   * Not assigned in this class, so it stays null until a subclass's setViewModel stores a
   * reference; it is not final, so it can change after construction.
   */
  public CommonViewModel mViewModel;

  public FragmentLowPolyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button firstButton, Button secondButton, Button thirdButton,
      AppCompatCheckBox firstCheckBox, AppCompatCheckBox secondCheckBox, ImageView imageView,
      AppCompatSeekBar firstSeekBar, AppCompatSeekBar secondSeekBar, TextView firstTextView,
      TextView secondTextView, TextView thirdTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
    this.firstCheckBox = firstCheckBox;
    this.secondCheckBox = secondCheckBox;
    this.imageView = imageView;
    this.firstSeekBar = firstSeekBar;
    this.secondSeekBar = secondSeekBar;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
  }
}

/*
 * Declares a layout with a button, a LineChartView, a ClearEditText, six text views and a
 * CircleProgressView, plus a CommonViewModel slot. The constructor first hands the binding
 * component, root view and observed-field count to ViewDataBinding. It then stores the ten views
 * in final fields, so they cannot be swapped later; only mViewModel can be reassigned.
 */
package com.ps.tb.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.king.view.circleprogressview.CircleProgressView;
import com.ps.base.customview.ClearEditText;
import com.ps.tb.viewmodel.CommonViewModel;

import lecho.lib.hellocharts.view.LineChartView;

public abstract class FragmentMetalDetectionBinding extends ViewDataBinding {
  public final Button button;

  public final LineChartView lineChart;

  public final ClearEditText editText;

  public final TextView firstTextView;

  public final TextView secondTextView;

  public final TextView thirdTextView;

  public final CircleProgressView progressView;

  public final TextView fourthTextView;

  public final TextView fifthTextView;

  public final TextView sixthTextView;

  /**
   * Set by a subclass's setViewModel, and holds whatever reference was passed last, including
   * null.
   */
  public CommonViewModel mViewModel;

  public FragmentMetalDetectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button button, LineChartView lineChart, ClearEditText editText,
      TextView firstTextView, TextView secondTextView, TextView thirdTextView,
      CircleProgressView progressView, TextView fourthTextView, TextView fifthTextView,
      TextView sixthTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.lineChart = lineChart;
    this.editText = editText;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
    this.progressView = progressView;
    this.fourthTextView = fourthTextView;
    this.fifthTextView = fifthTextView;
    this.sixthTextView = sixthTextView;
  }
}

/*
 * Declares the ruler layout's views and a view-model slot; the constructor assigns all but the
 * view model once.
 */
package com.ps.tb.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.chingtech.rulerview.library.RulerView;
import com.ps.tb.viewmodel.CommonViewModel;

public abstract class FragmentRulerBinding extends ViewDataBinding {
  public CommonViewModel mViewModel;
  public final EditText editText;
  public final RulerView rvRulerView;
  public final Button test;
  public final TextView tvResult;

  /**
   * The subclass passes views positionally in this order. A swapped order still compiles when the
   * types match.
   */
  public FragmentRulerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editText, RulerView rvRulerView, Button test, TextView tvResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.rvRulerView = rvRulerView;
    this.test = test;
    this.tvResult = tvResult;
  }
}

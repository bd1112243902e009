/*
 * Holds the receive-file layout's file views and a view-model slot; the subclass constructor that
 * maps the layout fills the views once.
 */
package com.ps.tb.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ps.base.customview.RoundImageView;
import com.ps.tb.viewmodel.CommonViewModel;

public abstract class FragmentReceiveFileBinding extends ViewDataBinding {
  /**
   * Non-final; the subclass setter replaces it.
   */
  public CommonViewModel mViewModel;
  public final RoundImageView imgFileHead;
  public final LinearLayout llFile;
  public final TextView tvFileName;
  public final TextView tvFilePath;
  public final TextView tvFileSize;

  /**
   * Views are taken by position, so the subclass must supply them in this parameter order.
   */
  public FragmentReceiveFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView imgFileHead, LinearLayout llFile, TextView tvFileName, TextView tvFilePath,
      TextView tvFileSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgFileHead = imgFileHead;
    this.llFile = llFile;
    this.tvFileName = tvFileName;
    this.tvFilePath = tvFilePath;
    this.tvFileSize = tvFileSize;
  }
}

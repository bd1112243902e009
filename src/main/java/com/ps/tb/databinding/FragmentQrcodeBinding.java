/*
 * Declares the view references and the view-model slot that the qrcode layout binding exposes. The
 * subclass that maps the layout passes each view in through the constructor, which stores them
 * once.
 */
package com.ps.tb.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.ViewDataBinding;

import com.ps.base.customview.ClearEditText;
import com.ps.base.customview.RoundImageView;
import com.ps.tb.viewmodel.CommonViewModel;

public abstract class FragmentQrcodeBinding extends ViewDataBinding {
  /**
   * Left non-final so the subclass's setViewModel can replace it after construction; it starts as
   * null.
   */
  public CommonViewModel mViewModel;
  public final Button btFloatScanCode;
  public final Button btFloatAddStyle;
  public final Button btFloatRead;
  public final ClearEditText etContent;
  public final ImageView imgPrint;
  public final RoundImageView imgQrcode;
  public final AppCompatSeekBar sbLogo;
  public final TextView tvImgPrint;
  public final TextView tvImgQrcode;

  /**
   * Arguments are matched by position, so a subclass must pass the views in exactly this order.
   */
  public FragmentQrcodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btFloatScanCode, Button btFloatAddStyle, Button btFloatRead, ClearEditText etContent,
      ImageView imgPrint, RoundImageView imgQrcode, AppCompatSeekBar sbLogo,
      TextView tvImgPrint, TextView tvImgQrcode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btFloatScanCode = btFloatScanCode;
    this.btFloatAddStyle = btFloatAddStyle;
    this.btFloatRead = btFloatRead;
    this.etContent = etContent;
    this.imgPrint = imgPrint;
    this.imgQrcode = imgQrcode;
    this.sbLogo = sbLogo;
    this.tvImgPrint = tvImgPrint;
    this.tvImgQrcode = tvImgQrcode;
  }
}

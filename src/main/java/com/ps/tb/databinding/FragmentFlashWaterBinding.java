/*
 * Declares typed references to a fragment layout's button, three AppCompat checkboxes, inner
 * LinearLayout, circular progress view, AppCompat seek bar and text view, plus the CommonViewModel
 * slot. A generated subclass supplies the casted views. The constructor forwards root and
 * observed-field count to ViewDataBinding and stores each reference once.
 */
package com.ps.tb.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ps.tb.viewmodel.CommonViewModel;

public abstract class FragmentFlashWaterBinding extends ViewDataBinding {
    public final Button button;
    public final androidx.appcompat.widget.AppCompatCheckBox firstCheckBox;
    public final androidx.appcompat.widget.AppCompatCheckBox secondCheckBox;
    public final androidx.appcompat.widget.AppCompatCheckBox thirdCheckBox;
    public final LinearLayout layout;
    /**
     * The slot cast in the implementation must produce exactly this type, or construction throws
     * ClassCastException.
     */
    public final com.king.view.circleprogressview.CircleProgressView progressView;
    public final androidx.appcompat.widget.AppCompatSeekBar seekBar;
    public final TextView textView;
    public CommonViewModel mViewModel;
    public FragmentFlashWaterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button button
        , androidx.appcompat.widget.AppCompatCheckBox firstCheckBox
        , androidx.appcompat.widget.AppCompatCheckBox secondCheckBox
        , androidx.appcompat.widget.AppCompatCheckBox thirdCheckBox
        , LinearLayout layout
        , com.king.view.circleprogressview.CircleProgressView progressView
        , androidx.appcompat.widget.AppCompatSeekBar seekBar
        , TextView textView
    ) {
        // Must come before the final fields are assigned, because Java requires the super call
        // first.
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.firstCheckBox = firstCheckBox;
        this.secondCheckBox = secondCheckBox;
        this.thirdCheckBox = thirdCheckBox;
        this.layout = layout;
        this.progressView = progressView;
        this.seekBar = seekBar;
        this.textView = textView;
    }
}

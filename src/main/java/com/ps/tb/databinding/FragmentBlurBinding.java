/*
 * Declares the view handles for a layout with three buttons, an image, a seek bar and a title
 * text, plus the view model reference. A generated subclass supplies the views, already cast,
 * through the constructor. No container field lives here, so the root view is held by the subclass
 * instead.
 */
package com.ps.tb.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.ViewDataBinding;

import com.ps.tb.viewmodel.CommonViewModel;

public abstract class FragmentBlurBinding extends ViewDataBinding {
    public final Button leftButton;

    public final Button rightButton;

    public final Button centerButton;

    public final ImageView imageView;

    public final AppCompatSeekBar seekBar;

    public final TextView titleText;

    public CommonViewModel mViewModel;

    public FragmentBlurBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  Button leftButton, Button rightButton, Button centerButton, ImageView imageView, AppCompatSeekBar seekBar, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.centerButton = centerButton;
        this.imageView = imageView;
        this.seekBar = seekBar;
        this.titleText = titleText;
    }
}

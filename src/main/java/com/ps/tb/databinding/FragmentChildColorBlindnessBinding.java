/*
 * Holds the view handles for a layout with an image, a container and two text views, plus the view
 * model reference. The generated subclass passes the root itself, from slot 0, as the container.
 * All fields are assigned once in the constructor.
 */
package com.ps.tb.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ps.tb.viewmodel.CommonViewModel;

public abstract class FragmentChildColorBlindnessBinding extends ViewDataBinding {
    public final ImageView imageView;

    public final LinearLayout container;

    public final TextView titleText;

    public final TextView subtitleText;

    public CommonViewModel mViewModel;

    public FragmentChildColorBlindnessBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                 ImageView imageView, LinearLayout container, TextView titleText, TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.container = container;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}

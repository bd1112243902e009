/*
 * Abstract binding base holding three Buttons, an ImageView and a public CommonViewModel field,
 * with views supplied by the subclass constructor and the local field count passed straight to
 * ViewDataBinding.
 */
package com.ps.tb.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.ps.tb.viewmodel.CommonViewModel;

public abstract class FragmentSketchBinding extends ViewDataBinding {
    public final Button firstButton;
    public final Button secondButton;
    public final Button thirdButton;
    public final ImageView imageView;

    public CommonViewModel model;

    /**
     * Views are assigned by position.
     */
    public FragmentSketchBinding(Object _bindingComponent, View _root, int _localFieldCount, Button firstButton, Button secondButton, Button thirdButton, ImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.imageView = imageView;
    }

}

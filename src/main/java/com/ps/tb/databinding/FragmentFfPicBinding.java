/*
 * Declares typed references to a fragment layout's four buttons, clearable edit text, scalable
 * image view, inner LinearLayout and switch, plus the CommonViewModel slot. The generated subclass
 * casts each found view and passes it in. The constructor forwards root and field count to
 * ViewDataBinding and stores the references.
 */
package com.ps.tb.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.databinding.ViewDataBinding;

import com.ps.tb.viewmodel.CommonViewModel;

public abstract class FragmentFfPicBinding extends ViewDataBinding {
    public final Button firstButton;
    public final Button secondButton;
    public final Button thirdButton;
    public final Button fourthButton;
    public final com.ps.base.customview.ClearEditText editText;
    public final com.ps.base.customview.ScalableImageView imageView;
    public final LinearLayout layout;
    public final Switch switchView;
    /**
     * Starts null and holds whatever the implementation's setViewModel last stored.
     */
    public CommonViewModel mViewModel;
    public FragmentFfPicBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button firstButton
        , Button secondButton
        , Button thirdButton
        , Button fourthButton
        , com.ps.base.customview.ClearEditText editText
        , com.ps.base.customview.ScalableImageView imageView
        , LinearLayout layout
        , Switch switchView
    ) {
        // The implementation passes 1 as the field count, reserving one observed slot, which the
        // view model uses.
        super(_bindingComponent, _root, _localFieldCount);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.fourthButton = fourthButton;
        this.editText = editText;
        this.imageView = imageView;
        this.layout = layout;
        this.switchView = switchView;
    }
}

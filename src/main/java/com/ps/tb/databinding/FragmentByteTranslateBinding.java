/*
 * Declares the handles for a layout with two ClearEditText fields, two spinners and a button, plus
 * the view model reference they are bound alongside. A generated subclass casts each inflated view
 * and passes it in. The constructor only assigns, so each field stays fixed for the life of the
 * binding.
 */
package com.ps.tb.databinding;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.ViewDataBinding;

import com.ps.base.customview.ClearEditText;
import com.ps.tb.viewmodel.CommonViewModel;

public abstract class FragmentByteTranslateBinding extends ViewDataBinding {
    public final Button translateButton;

    public final ClearEditText inputEditText;

    public final ClearEditText outputEditText;

    public final AppCompatSpinner sourceSpinner;

    public final AppCompatSpinner targetSpinner;

    public CommonViewModel mViewModel;

    public FragmentByteTranslateBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           Button translateButton, ClearEditText inputEditText, ClearEditText outputEditText, AppCompatSpinner sourceSpinner, AppCompatSpinner targetSpinner) {
        super(_bindingComponent, _root, _localFieldCount);
        this.translateButton = translateButton;
        this.inputEditText = inputEditText;
        this.outputEditText = outputEditText;
        this.sourceSpinner = sourceSpinner;
        this.targetSpinner = targetSpinner;
    }
}

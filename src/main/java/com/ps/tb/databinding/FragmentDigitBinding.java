/*
 * Holds this layout's button, toggle switch, status and hint labels, and clearable input as final
 * fields set once by the constructor. A generated subclass calls that constructor with views cast
 * from its mapped array, and mViewModel is the one field left mutable.
 */
package com.ps.tb.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.Switch;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ps.base.customview.ClearEditText;
import com.ps.tb.viewmodel.CommonViewModel;

public abstract class FragmentDigitBinding extends ViewDataBinding {
    public final Button button;
    public final Switch switchToggle;
    public final TextView statusLabel;
    public final ClearEditText inputField;
    public final TextView hintLabel;
    public CommonViewModel mViewModel;

    public FragmentDigitBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button button, Switch switchToggle, TextView statusLabel, ClearEditText inputField
        , TextView hintLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.switchToggle = switchToggle;
        this.statusLabel = statusLabel;
        this.inputField = inputField;
        this.hintLabel = hintLabel;
    }
}

package com.ps.tb.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ps.base.customview.ClearEditText;
import com.ps.tb.viewmodel.CommonViewModel;

/**
 * Field order must match the argument order used in FragmentCreateTaskBindingImpl.
 */
public abstract class FragmentCreateTaskBinding extends ViewDataBinding {
    public final Button confirmButton;
    public final TextView titleLabel;
    /**
     * The three ClearEditText inputs are separate slots and must not be swapped, since all share
     * one type.
     */
    public final ClearEditText nameInput;
    public final ClearEditText descriptionInput;
    public final TextView dateLabel;
    public final ClearEditText amountInput;
    /**
     * Null until setVariable supplies a view model.
     */
    public CommonViewModel mViewModel;

    public FragmentCreateTaskBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button confirmButton, TextView titleLabel, ClearEditText nameInput, ClearEditText descriptionInput
        , TextView dateLabel, ClearEditText amountInput
    ) {
        // The base class observes _localFieldCount fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.titleLabel = titleLabel;
        this.nameInput = nameInput;
        this.descriptionInput = descriptionInput;
        this.dateLabel = dateLabel;
        this.amountInput = amountInput;
    }
}

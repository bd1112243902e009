/*
 * Declares final references to the task-creation form's three clearable inputs, two labels and
 * confirm button, plus a mutable view-model reference. The generated subclass casts these views
 * out of its mapped array and passes them in once.
 */
package com.ps.tb.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ps.base.customview.ClearEditText;
import com.ps.tb.viewmodel.CommonViewModel;

public abstract class FragmentCreateTaskBinding extends ViewDataBinding {
    public final Button confirmButton;
    public final TextView totalLabel;
    public final ClearEditText rewardInput;
    public final ClearEditText countInput;
    public final TextView depositLabel;
    public final ClearEditText detailInput;
    /**
     * Null until the subclass's setViewModel stores a value passed through setVariable with id 1.
     */
    public CommonViewModel mViewModel;

    public FragmentCreateTaskBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button confirmButton, TextView totalLabel, ClearEditText rewardInput, ClearEditText countInput
        , TextView depositLabel, ClearEditText detailInput
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.totalLabel = totalLabel;
        this.rewardInput = rewardInput;
        this.countInput = countInput;
        this.depositLabel = depositLabel;
        this.detailInput = detailInput;
    }
}

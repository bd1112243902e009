/*
 * Holds typed references to three views of the ip fragment layout and an assignable view model.
 * The constructor forwards the component, root and local field count to ViewDataBinding and stores
 * the views unchanged, and the concrete subclass provides them from its slot array.
 */
package com.ps.tb.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ps.base.customview.ClearEditText;
import com.ps.tb.viewmodel.CommonViewModel;

public abstract class FragmentIpBinding extends ViewDataBinding {
    public final android.widget.Button confirmButton;
    public final ClearEditText phoneInput;

    /**
     * Not set in the constructor; it stays null until setViewModel runs.
     */
    public CommonViewModel mViewModel;

    public final TextView hintText;
    public FragmentIpBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button confirmButton
        , ClearEditText phoneInput
        , TextView hintText
        ) {
        // The base is initialized first so its state exists before the subclass touches it.
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.phoneInput = phoneInput;
        this.hintText = hintText;
    }

}

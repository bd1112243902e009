/*
 * Holds typed references to the thirteen views of the login fragment layout, including two
 * ClearEditText inputs, a check box, a RoundImageView, a TimingTextView and a NestedScrollView.
 * The constructor forwards the component, root and local field count to ViewDataBinding and then
 * stores each view in argument order without checks. The concrete subclass supplies every view
 * from its slot array, and it assigns mViewModel later through setViewModel.
 */
package com.ps.tb.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ps.base.customview.ClearEditText;
import com.ps.base.customview.RoundImageView;
import com.ps.tb.viewmodel.CommonViewModel;

public abstract class FragmentLoginBinding extends ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatCheckBox agreementCheckBox;
    public final ClearEditText phoneInput;
    public final ClearEditText passwordInput;
    public final ImageView logoImage;
    public final RoundImageView avatarImage;
    public final LinearLayout formLayout;
    public final androidx.core.widget.NestedScrollView scrollView;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView forgotText;
    public final com.ps.tb.customview.TimingTextView codeTimerText;
    public final TextView registerText;
    public final TextView protocolText;

    /**
     * Stays null after construction until setViewModel assigns it.
     */
    public CommonViewModel mViewModel;

    /**
     * The thirteen view arguments must come in this exact order, since each is stored in the field
     * of matching position.
     */
    public FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatCheckBox agreementCheckBox
        , ClearEditText phoneInput
        , ClearEditText passwordInput
        , ImageView logoImage
        , RoundImageView avatarImage
        , LinearLayout formLayout
        , androidx.core.widget.NestedScrollView scrollView
        , TextView titleText
        , TextView subtitleText
        , TextView forgotText
        , com.ps.tb.customview.TimingTextView codeTimerText
        , TextView registerText
        , TextView protocolText
        ) {
        // The base constructor must complete before the view fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.agreementCheckBox = agreementCheckBox;
        this.phoneInput = phoneInput;
        this.passwordInput = passwordInput;
        this.logoImage = logoImage;
        this.avatarImage = avatarImage;
        this.formLayout = formLayout;
        this.scrollView = scrollView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.forgotText = forgotText;
        this.codeTimerText = codeTimerText;
        this.registerText = registerText;
        this.protocolText = protocolText;
    }

}

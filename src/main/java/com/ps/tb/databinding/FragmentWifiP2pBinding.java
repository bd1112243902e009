/*
 * Declares a binding that exposes a title TextView and a subtitle TextView, plus a public
 * mViewModel slot for the subclass to set.
 */
package com.ps.tb.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentWifiP2pBinding extends ViewDataBinding {
  // Field Variables
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView subtitleText;
    // Property Variables
    public com.ps.tb.viewmodel.CommonViewModel mViewModel;

    /**
     * Passes the root and local field count to ViewDataBinding, then keeps both text views in
     * final fields.
     */
    public FragmentWifiP2pBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull TextView titleText, @NonNull TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}

/*
 * Declares a binding that exposes a round avatar image, a left LinearLayout and a RelativeLayout
 * content area, with a public mViewModel slot set by the subclass.
 */
package com.ps.tb.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ps.base.customview.RoundImageView;

public abstract class FragmentWelcomeBinding extends ViewDataBinding {
  // Field Variables
    @NonNull
    public final com.ps.base.customview.RoundImageView avatarImage;
    @NonNull
    public final android.widget.LinearLayout leftLayout;
    @NonNull
    public final android.widget.RelativeLayout contentLayout;
    // Property Variables
    public com.ps.tb.viewmodel.CommonViewModel mViewModel;

    /**
     * The RelativeLayout is kept as contentLayout. The subclass passes the root view itself here,
     * so this field doubles as the layout's root.
     */
    public FragmentWelcomeBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull RoundImageView avatarImage, @NonNull LinearLayout leftLayout, @NonNull RelativeLayout contentLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.leftLayout = leftLayout;
        this.contentLayout = contentLayout;
    }
}

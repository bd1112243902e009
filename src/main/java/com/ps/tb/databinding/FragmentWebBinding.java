/*
 * Declares a binding that exposes a ProgressBar and a WebView from its layout, with a public
 * WebViewModel slot that the subclass fills.
 */
package com.ps.tb.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentWebBinding extends ViewDataBinding {
  // Field Variables
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final android.webkit.WebView webView;
    // Property Variables
    public com.ps.base.viewmodel.WebViewModel mViewModel;

    /**
     * Passes the root and local field count up, then keeps the two views in final fields.
     */
    public FragmentWebBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull ProgressBar progressBar, @NonNull WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.webView = webView;
    }
}

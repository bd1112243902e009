/*
 * Binds a LinearLayout root; getRoot returns the public rootView field, null until assigned.
 */
package com.ps.ad.databinding;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class LayoutMockCustomViewBinding implements ViewBinding {
    public LinearLayout rootView;

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}

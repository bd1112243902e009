/*
 * Binds a RelativeLayout root; getRoot returns the public rootView field, null until assigned.
 */
package com.ps.ad.databinding;

import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

public final class ItemVideoBinding implements ViewBinding {
    public RelativeLayout rootView;

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}

/*
 * Binds a ConstraintLayout root; getRoot returns the public rootView field, null until assigned.
 */
package com.ps.ad.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FragmentDrawVideoBinding implements ViewBinding {
    public ConstraintLayout rootView;

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}

/*
 * Exposes the root RelativeLayout and a TextClock of this layout as final fields set by the
 * constructor, plus a view-model reference the subclass assigns.
 */
package com.ps.tb.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextClock;

import androidx.databinding.ViewDataBinding;

import com.ps.tb.viewmodel.CommonViewModel;

public abstract class FragmentDigit2Binding extends ViewDataBinding {
    public final RelativeLayout rootLayout;
    public final TextClock clockView;
    public CommonViewModel mViewModel;

    public FragmentDigit2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout rootLayout, TextClock clockView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.clockView = clockView;
    }
}

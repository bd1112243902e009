/*
 * Holds typed references to the five views of the id fragment layout plus a mutable view model
 * slot. The constructor forwards the component, root and local field count to ViewDataBinding,
 * then stores each view as given; the concrete subclass supplies them from its slot array.
 */
package com.ps.tb.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ps.base.customview.ClearEditText;
import com.ps.tb.viewmodel.CommonViewModel;

public abstract class FragmentIdBinding extends ViewDataBinding {
    public final android.widget.Button submitButton;
    public final TextView titleText;
    public final TextView subtitleText;
    public final ClearEditText searchInput;

    /**
     * Null until setViewModel assigns it; the constructor leaves it untouched.
     */
    public CommonViewModel mViewModel;

    public final TextView countText;
    public FragmentIdBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button submitButton
        , TextView titleText
        , TextView subtitleText
        , ClearEditText searchInput
        , TextView countText
        ) {
        // The base must be initialized before the view fields can be assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.searchInput = searchInput;
        this.countText = countText;
    }

}

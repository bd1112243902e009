/*
 * Holds typed references to a fragment layout's two buttons and clearable edit text, plus the
 * CommonViewModel slot. The constructor passes the root and observed-field count up to
 * ViewDataBinding and stores the three views supplied by a subclass.
 */
package com.ps.tb.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import com.ps.tb.viewmodel.CommonViewModel;

public abstract class FragmentDyBinding extends ViewDataBinding {
    public final Button btnDownLoad;
    public final Button secondButton;
    public final com.ps.base.customview.ClearEditText editText;
    public CommonViewModel mViewModel;
    public FragmentDyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnDownLoad
        , Button secondButton
        , com.ps.base.customview.ClearEditText editText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDownLoad = btnDownLoad;
        this.secondButton = secondButton;
        this.editText = editText;
    }
}

/*
 * Holds typed references to the light fragment layout's two buttons, seek bar and text view, plus
 * a view model slot. The constructor hands the component, root and local field count to
 * ViewDataBinding and stores each view unchanged, and the concrete subclass fills them from its
 * slot array.
 */
package com.ps.tb.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.ViewDataBinding;

import com.ps.tb.viewmodel.CommonViewModel;

public abstract class FragmentLightBinding extends ViewDataBinding {
    public final android.widget.Button confirmButton;
    public final android.widget.Button cancelButton;
    public final AppCompatSeekBar brightnessSeekBar;
    public final TextView valueText;

    /**
     * The constructor leaves this null; setViewModel assigns it later.
     */
    public CommonViewModel mViewModel;

    public FragmentLightBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button confirmButton
        , android.widget.Button cancelButton
        , AppCompatSeekBar brightnessSeekBar
        , TextView valueText
        ) {
        // Runs the base setup before the four view fields are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
        this.brightnessSeekBar = brightnessSeekBar;
        this.valueText = valueText;
    }

}

/*
 * Holds typed references to five views of the level fragment layout, one of them a LevelView, plus
 * a view model slot. The constructor passes the component, root and local field count to
 * ViewDataBinding and keeps each view as passed, and the concrete subclass supplies them from its
 * slot array.
 */
package com.ps.tb.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ps.tb.viewmodel.CommonViewModel;

public abstract class FragmentLevelBinding extends ViewDataBinding {
    public final com.ps.tb.customview.LevelView levelView;
    public final TextView titleText;
    public final TextView nextLevelText;
    public final TextView expText;
    public final TextView rankText;

    /**
     * Left null by the constructor and assigned only through setViewModel.
     */
    public CommonViewModel mViewModel;

    public FragmentLevelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.ps.tb.customview.LevelView levelView
        , TextView titleText
        , TextView nextLevelText
        , TextView expText
        , TextView rankText
        ) {
        // The base constructor runs before any field assignment.
        super(_bindingComponent, _root, _localFieldCount);
        this.levelView = levelView;
        this.titleText = titleText;
        this.nextLevelText = nextLevelText;
        this.expText = expText;
        this.rankText = rankText;
    }

}

/*
 * Holds twelve views of one layout as public final fields, plus two fields the constructor leaves
 * unset: a ScoreViewModel and a LinearLayout. The constructor forwards three arguments to
 * ViewDataBinding and copies each view into the field of the same name.
 */
package com.ps.tb.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ps.tb.viewmodel.ScoreViewModel;

/**
 * Holds the views of fragment_score.xml. The constructor takes them in the order
 * FragmentScoreBindingImpl passes them from its bindings array.
 */
public abstract class FragmentScoreBinding extends ViewDataBinding {
    /**
     * The mboundView fields run 1, 10, 2, 3, 4, 5, 7, 8, and the constructor takes them in that
     * same order.
     */
    public final android.widget.Button mboundView1;
    public final android.widget.Button mboundView10;
    public final android.widget.Button mboundView2;
    public final android.widget.Button mboundView3;
    public final android.widget.Button mboundView4;
    public final android.widget.Button mboundView5;
    public final android.widget.ImageView mboundView7;
    public final android.widget.ImageView mboundView8;
    public final android.widget.TextView roundTextF1;
    public final android.widget.TextView roundTextG1;
    public final android.widget.Button setPlMinMecz;
    public final android.widget.Button setResetMecz;

    public ScoreViewModel model;
    /**
     * Unlike the view fields, rootLayout is neither final nor a constructor argument, so it is
     * null until something assigns it.
     */
    public android.widget.LinearLayout rootLayout;

    /**
     * Six Button arguments lead the list, so swapping any two of them still compiles and binds the
     * wrong fields.
     */
    public FragmentScoreBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button mboundView1
        , android.widget.Button mboundView10
        , android.widget.Button mboundView2
        , android.widget.Button mboundView3
        , android.widget.Button mboundView4
        , android.widget.Button mboundView5
        , android.widget.ImageView mboundView7
        , android.widget.ImageView mboundView8
        , android.widget.TextView roundTextF1
        , android.widget.TextView roundTextG1
        , android.widget.Button setPlMinMecz
        , android.widget.Button setResetMecz
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mboundView1 = mboundView1;
        this.mboundView10 = mboundView10;
        this.mboundView2 = mboundView2;
        this.mboundView3 = mboundView3;
        this.mboundView4 = mboundView4;
        this.mboundView5 = mboundView5;
        this.mboundView7 = mboundView7;
        this.mboundView8 = mboundView8;
        this.roundTextF1 = roundTextF1;
        this.roundTextG1 = roundTextG1;
        this.setPlMinMecz = setPlMinMecz;
        this.setResetMecz = setResetMecz;
    }
}

package com.ps.tb.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ps.tb.viewmodel.CommonViewModel;

/**
 * Holds the views of fragment_mine.xml. The constructor takes them in the order
 * FragmentMineBindingImpl passes them from its bindings array.
 */
public abstract class FragmentMineBinding extends ViewDataBinding {
    public final android.widget.RelativeLayout e;
    public final com.scwang.smart.refresh.header.MaterialHeader a1;
    public final com.ps.base.customview.RoundImageView roundImageView3;
    public final android.widget.LinearLayout linearLayout15;
    public final android.widget.RelativeLayout z2;
    public final android.widget.RelativeLayout relativeLayout5;
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    public final android.widget.TextView textView20;
    public final android.widget.TextView textView7;
    public final android.widget.TextView textView6;
    public final android.widget.TextView p4;
    public final android.widget.TextView q4;
    public final android.widget.TextView textView21;
    public final android.widget.TextView textView12;
    public final android.widget.TextView textView8;
    public final android.widget.TextView l5;
    public final android.widget.TextView textView14;
    public final android.widget.TextView textView4;
    public final android.widget.TextView textView19;
    public final android.view.View view11;
    public final android.view.View view9;
    public final android.view.View view13;

    public CommonViewModel mViewModel;

    public FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout e
        , com.scwang.smart.refresh.header.MaterialHeader a1
        , com.ps.base.customview.RoundImageView roundImageView3
        , android.widget.LinearLayout linearLayout15
        , android.widget.RelativeLayout z2
        , android.widget.RelativeLayout relativeLayout5
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
        , android.widget.TextView textView20
        , android.widget.TextView textView7
        , android.widget.TextView textView6
        , android.widget.TextView p4
        , android.widget.TextView q4
        , android.widget.TextView textView21
        , android.widget.TextView textView12
        , android.widget.TextView textView8
        , android.widget.TextView l5
        , android.widget.TextView textView14
        , android.widget.TextView textView4
        , android.widget.TextView textView19
        , android.view.View view11
        , android.view.View view9
        , android.view.View view13
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.e = e;
        this.a1 = a1;
        this.roundImageView3 = roundImageView3;
        this.linearLayout15 = linearLayout15;
        this.z2 = z2;
        this.relativeLayout5 = relativeLayout5;
        this.refreshLayout = refreshLayout;
        this.textView20 = textView20;
        this.textView7 = textView7;
        this.textView6 = textView6;
        this.p4 = p4;
        this.q4 = q4;
        this.textView21 = textView21;
        this.textView12 = textView12;
        this.textView8 = textView8;
        this.l5 = l5;
        this.textView14 = textView14;
        this.textView4 = textView4;
        this.textView19 = textView19;
        this.view11 = view11;
        this.view9 = view9;
        this.view13 = view13;
    }
}

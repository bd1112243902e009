/*
 * Holds twenty-two views of one layout as public final fields, among them a SmartRefreshLayout and
 * a MaterialHeader, plus a CommonViewModel slot. The constructor forwards three arguments to
 * ViewDataBinding and copies every view into the field of the same name; it reads and changes
 * nothing else.
 */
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
    /**
     * Both refresh types come from the SmartRefreshLayout library; this class stores them as
     * passed and links neither to the other.
     */
    public final com.scwang.smart.refresh.header.MaterialHeader refreshHeader;
    public final com.ps.base.customview.RoundImageView avatarImage;
    public final android.widget.LinearLayout accountLayout;
    public final android.widget.RelativeLayout userLayout;
    public final android.widget.RelativeLayout infoLayout;
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    /**
     * Twelve TextView fields follow in a row, from agreementText to textView19.
     */
    public final android.widget.TextView agreementText;
    public final android.widget.TextView coinText;
    public final android.widget.TextView phoneText;
    public final android.widget.TextView logOffText;
    public final android.widget.TextView q4;
    public final android.widget.TextView privacyText;
    public final android.widget.TextView textView12;
    public final android.widget.TextView rechargeText;
    public final android.widget.TextView suggestionText;
    public final android.widget.TextView textView14;
    public final android.widget.TextView nameText;
    public final android.widget.TextView textView19;
    /**
     * The three plain View fields are listed 11, 9, 13, and the constructor takes them in that
     * same order, not numeric order.
     */
    public final android.view.View view11;
    public final android.view.View view9;
    public final android.view.View view13;

    /**
     * Not final and not set by the constructor, so it is null until assigned.
     */
    public CommonViewModel mViewModel;

    /**
     * userLayout and infoLayout, the twelve TextViews and the three Views each form runs of one
     * type, where two swapped arguments still compile and bind the wrong fields.
     */
    public FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout e
        , com.scwang.smart.refresh.header.MaterialHeader refreshHeader
        , com.ps.base.customview.RoundImageView avatarImage
        , android.widget.LinearLayout accountLayout
        , android.widget.RelativeLayout userLayout
        , android.widget.RelativeLayout infoLayout
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
        , android.widget.TextView agreementText
        , android.widget.TextView coinText
        , android.widget.TextView phoneText
        , android.widget.TextView logOffText
        , android.widget.TextView q4
        , android.widget.TextView privacyText
        , android.widget.TextView textView12
        , android.widget.TextView rechargeText
        , android.widget.TextView suggestionText
        , android.widget.TextView textView14
        , android.widget.TextView nameText
        , android.widget.TextView textView19
        , android.view.View view11
        , android.view.View view9
        , android.view.View view13
        ) {
        // The base constructor runs first, as Java requires, giving ViewDataBinding the root view
        // and local field count.
        super(_bindingComponent, _root, _localFieldCount);
        this.e = e;
        this.refreshHeader = refreshHeader;
        this.avatarImage = avatarImage;
        this.accountLayout = accountLayout;
        this.userLayout = userLayout;
        this.infoLayout = infoLayout;
        this.refreshLayout = refreshLayout;
        this.agreementText = agreementText;
        this.coinText = coinText;
        this.phoneText = phoneText;
        this.logOffText = logOffText;
        this.q4 = q4;
        this.privacyText = privacyText;
        this.textView12 = textView12;
        this.rechargeText = rechargeText;
        this.suggestionText = suggestionText;
        this.textView14 = textView14;
        this.nameText = nameText;
        this.textView19 = textView19;
        this.view11 = view11;
        this.view9 = view9;
        this.view13 = view13;
    }
}

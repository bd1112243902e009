/*
 * Gives typed, public access to seventeen views of one layout: a Button, an AppCompatSpinner and
 * fifteen TextViews. The constructor only forwards three arguments to ViewDataBinding and copies
 * each view into its same-named field.
 */
package com.ps.tb.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ps.tb.viewmodel.CommonViewModel;

/**
 * Holds the views of fragment_cp.xml. The constructor takes them in the order
 * FragmentCpBindingImpl passes them from its bindings array.
 */
public abstract class FragmentCpBinding extends ViewDataBinding {
    public final android.widget.Button queryButton;
    public final androidx.appcompat.widget.AppCompatSpinner lotterySpinner;
    public final android.widget.TextView dateText;
    /**
     * prize0 has only a name field; prizes 1 to 5 each have an Amount field followed by a Name
     * field.
     */
    public final android.widget.TextView prize0Name;
    public final android.widget.TextView prize1Amount;
    public final android.widget.TextView prize1Name;
    public final android.widget.TextView prize2Amount;
    public final android.widget.TextView prize2Name;
    public final android.widget.TextView prize3Amount;
    public final android.widget.TextView prize3Name;
    public final android.widget.TextView prize4Amount;
    public final android.widget.TextView prize4Name;
    public final android.widget.TextView prize5Amount;
    public final android.widget.TextView prize5Name;
    public final android.widget.TextView remarkText;
    public final android.widget.TextView resultNumberText;
    public final android.widget.TextView resultText;

    /**
     * Named viewModel here rather than mViewModel; it is not final, the constructor never sets it,
     * and it stays null until assigned.
     */
    public CommonViewModel viewModel;

    /**
     * From dateText on, fifteen TextView arguments sit side by side, so swapping two, such as a
     * prize Amount and its Name, compiles and silently binds them to the wrong fields.
     */
    public FragmentCpBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button queryButton
        , androidx.appcompat.widget.AppCompatSpinner lotterySpinner
        , android.widget.TextView dateText
        , android.widget.TextView prize0Name
        , android.widget.TextView prize1Amount
        , android.widget.TextView prize1Name
        , android.widget.TextView prize2Amount
        , android.widget.TextView prize2Name
        , android.widget.TextView prize3Amount
        , android.widget.TextView prize3Name
        , android.widget.TextView prize4Amount
        , android.widget.TextView prize4Name
        , android.widget.TextView prize5Amount
        , android.widget.TextView prize5Name
        , android.widget.TextView remarkText
        , android.widget.TextView resultNumberText
        , android.widget.TextView resultText
        ) {
        // Runs first, as Java requires, so ViewDataBinding has the root view and field count
        // before the views are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.queryButton = queryButton;
        this.lotterySpinner = lotterySpinner;
        this.dateText = dateText;
        this.prize0Name = prize0Name;
        this.prize1Amount = prize1Amount;
        this.prize1Name = prize1Name;
        this.prize2Amount = prize2Amount;
        this.prize2Name = prize2Name;
        this.prize3Amount = prize3Amount;
        this.prize3Name = prize3Name;
        this.prize4Amount = prize4Amount;
        this.prize4Name = prize4Name;
        this.prize5Amount = prize5Amount;
        this.prize5Name = prize5Name;
        this.remarkText = remarkText;
        this.resultNumberText = resultNumberText;
        this.resultText = resultText;
    }
}

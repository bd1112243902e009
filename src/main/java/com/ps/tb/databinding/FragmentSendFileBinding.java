/*
 * Abstract binding base holding a RecyclerView, four TextViews and a public CommonViewModel field;
 * the subclass constructor supplies each view and the local field count, which passes straight to
 * ViewDataBinding.
 */
package com.ps.tb.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ps.tb.viewmodel.CommonViewModel;

public abstract class FragmentSendFileBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;
    public final TextView fourthText;

    public CommonViewModel model;

    /**
     * Argument order matters: the subclass passes views by position, not by name.
     */
    public FragmentSendFileBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, TextView firstText, TextView secondText, TextView thirdText, TextView fourthText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
    }

}

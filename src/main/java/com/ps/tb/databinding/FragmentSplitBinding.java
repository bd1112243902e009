/*
 * Abstract binding base holding two ClearEditText inputs, an ImageView, a RecyclerView, four
 * TextViews and a public CommonViewModel field. The subclass constructor supplies every view by
 * position along with the local field count, which goes straight to ViewDataBinding; the base
 * keeps the views as public final fields.
 */
package com.ps.tb.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ps.base.customview.ClearEditText;
import com.ps.tb.viewmodel.CommonViewModel;

public abstract class FragmentSplitBinding extends ViewDataBinding {
    public final ClearEditText firstInput;
    public final ClearEditText secondInput;
    public final ImageView imageView;
    public final RecyclerView recyclerView;
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;
    public final TextView fourthText;

    /**
     * Filled by setModel in the subclass, which does not trigger a rebind.
     */
    public CommonViewModel model;

    public FragmentSplitBinding(Object _bindingComponent, View _root, int _localFieldCount, ClearEditText firstInput, ClearEditText secondInput, ImageView imageView, RecyclerView recyclerView, TextView firstText, TextView secondText, TextView thirdText, TextView fourthText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
    }

}

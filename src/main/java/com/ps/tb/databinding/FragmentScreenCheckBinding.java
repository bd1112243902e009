/*
 * Abstract binding base holding a check ImageView and a title TextView supplied by its subclass
 * constructor, plus a public CommonViewModel field that the subclass's setModel fills.
 */
package com.ps.tb.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ps.tb.viewmodel.CommonViewModel;

public abstract class FragmentScreenCheckBinding extends ViewDataBinding {
    public final ImageView checkImage;
    public final TextView title;

    public CommonViewModel model;

    /**
     * _localFieldCount passes straight to ViewDataBinding.
     */
    public FragmentScreenCheckBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView checkImage, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkImage = checkImage;
        this.title = title;
    }

}

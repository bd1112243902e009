/*
 * Declares final references to the image-compression layout's two buttons, preview image, two seek
 * bars and three labels, plus a view-model slot. The generated subclass casts these views out of
 * its mapped array and passes them into this constructor. The view fields are set once here, while
 * mViewModel stays mutable and is written by the subclass's setViewModel.
 */
package com.ps.tb.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.ViewDataBinding;

import com.ps.tb.viewmodel.CommonViewModel;

public abstract class FragmentCompressScaleBinding extends ViewDataBinding {
    public final Button leftButton;
    public final Button rightButton;
    public final ImageView previewImage;
    public final AppCompatSeekBar widthSeekBar;
    public final AppCompatSeekBar heightSeekBar;
    public final TextView widthLabel;
    public final TextView heightLabel;
    public final TextView qualityLabel;
    /**
     * Not final because setVariable can replace it after construction; it is null until a view
     * model is supplied.
     */
    public CommonViewModel mViewModel;

    public FragmentCompressScaleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button leftButton, Button rightButton, ImageView previewImage, AppCompatSeekBar widthSeekBar
        , AppCompatSeekBar heightSeekBar, TextView widthLabel, TextView heightLabel, TextView qualityLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.previewImage = previewImage;
        this.widthSeekBar = widthSeekBar;
        this.heightSeekBar = heightSeekBar;
        this.widthLabel = widthLabel;
        this.heightLabel = heightLabel;
        this.qualityLabel = qualityLabel;
    }
}

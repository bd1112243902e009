/*
 * Holds fifteen views of one layout as public final fields, among them three Buttons, four
 * ClearEditTexts, a ProgressBar and a PlayerView, plus a CommonViewModel slot. The constructor
 * forwards three arguments to ViewDataBinding and copies each view into the field of the same
 * name.
 */
package com.ps.tb.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ps.tb.viewmodel.CommonViewModel;

/**
 * Holds the views of fragment_video_water.xml. The constructor takes them in the order
 * FragmentVideoWaterBindingImpl passes them from its bindings array.
 */
public abstract class FragmentVideoWaterBinding extends ViewDataBinding {
    public final android.widget.Button btnSelectVideo;
    public final android.widget.Button btnSelectWater;
    public final android.widget.Button btnStart;
    /**
     * etWaterH, etWaterW, etWaterX and etWaterY share one type and sit side by side in the
     * constructor, so swapping two of them compiles and binds the wrong field.
     */
    public final com.ps.base.customview.ClearEditText etWaterH;
    public final com.ps.base.customview.ClearEditText etWaterW;
    public final com.ps.base.customview.ClearEditText etWaterX;
    public final com.ps.base.customview.ClearEditText etWaterY;
    public final android.widget.ImageView ivWater;
    public final android.widget.LinearLayout llMask;
    public final android.widget.ProgressBar progressBar;
    public final android.widget.RelativeLayout rlVideo;
    public final android.widget.TextView tvProgress;
    /**
     * ivWaterPreview and roundImage are both RoundImageView, while ivWater is a plain ImageView.
     */
    public final com.ps.base.customview.RoundImageView ivWaterPreview;
    public final com.ps.base.customview.RoundImageView roundImage;
    /**
     * The PlayerView type comes from the ExoPlayer UI library, so this class depends on it.
     */
    public final com.google.android.exoplayer2.ui.PlayerView videoView;

    /**
     * Not final and never set by the constructor, so it is null until assigned.
     */
    public CommonViewModel mViewModel;

    public FragmentVideoWaterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnSelectVideo
        , android.widget.Button btnSelectWater
        , android.widget.Button btnStart
        , com.ps.base.customview.ClearEditText etWaterH
        , com.ps.base.customview.ClearEditText etWaterW
        , com.ps.base.customview.ClearEditText etWaterX
        , com.ps.base.customview.ClearEditText etWaterY
        , android.widget.ImageView ivWater
        , android.widget.LinearLayout llMask
        , android.widget.ProgressBar progressBar
        , android.widget.RelativeLayout rlVideo
        , android.widget.TextView tvProgress
        , com.ps.base.customview.RoundImageView ivWaterPreview
        , com.ps.base.customview.RoundImageView roundImage
        , com.google.android.exoplayer2.ui.PlayerView videoView
        ) {
        // Runs first, as Java requires, giving ViewDataBinding the root view and local field
        // count.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSelectVideo = btnSelectVideo;
        this.btnSelectWater = btnSelectWater;
        this.btnStart = btnStart;
        this.etWaterH = etWaterH;
        this.etWaterW = etWaterW;
        this.etWaterX = etWaterX;
        this.etWaterY = etWaterY;
        this.ivWater = ivWater;
        this.llMask = llMask;
        this.progressBar = progressBar;
        this.rlVideo = rlVideo;
        this.tvProgress = tvProgress;
        this.ivWaterPreview = ivWaterPreview;
        this.roundImage = roundImage;
        this.videoView = videoView;
    }
}

package com.ps.tb.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ps.tb.viewmodel.CommonViewModel;

/**
 * Holds the views of fragment_video_water.xml. The constructor takes them in the order
 * FragmentVideoWaterBindingImpl passes them from its bindings array.
 */
public abstract class FragmentVideoWaterBinding extends ViewDataBinding {
    public final android.widget.Button videoWaterThirdButton;
    public final android.widget.Button videoWaterFirstButton;
    public final android.widget.Button videoWaterSecondButton;
    public final com.ps.base.customview.ClearEditText videoWaterSecondEditText;
    public final com.ps.base.customview.ClearEditText videoWaterFirstEditText;
    public final com.ps.base.customview.ClearEditText videoWaterThirdEditText;
    public final com.ps.base.customview.ClearEditText videoWaterFourthEditText;
    public final android.widget.ImageView videoWaterImage;
    public final android.widget.LinearLayout videoWaterLinearLayout;
    public final android.widget.ProgressBar videoWaterProgressBar;
    public final android.widget.RelativeLayout videoWaterRelativeLayout;
    public final android.widget.TextView videoWaterText;
    public final com.ps.base.customview.RoundImageView videoWaterFirstRoundImage;
    public final com.ps.base.customview.RoundImageView videoWaterSecondRoundImage;
    public final com.google.android.exoplayer2.ui.PlayerView videoWaterPlayerView;

    public CommonViewModel mViewModel;

    public FragmentVideoWaterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button videoWaterThirdButton
        , android.widget.Button videoWaterFirstButton
        , android.widget.Button videoWaterSecondButton
        , com.ps.base.customview.ClearEditText videoWaterSecondEditText
        , com.ps.base.customview.ClearEditText videoWaterFirstEditText
        , com.ps.base.customview.ClearEditText videoWaterThirdEditText
        , com.ps.base.customview.ClearEditText videoWaterFourthEditText
        , android.widget.ImageView videoWaterImage
        , android.widget.LinearLayout videoWaterLinearLayout
        , android.widget.ProgressBar videoWaterProgressBar
        , android.widget.RelativeLayout videoWaterRelativeLayout
        , android.widget.TextView videoWaterText
        , com.ps.base.customview.RoundImageView videoWaterFirstRoundImage
        , com.ps.base.customview.RoundImageView videoWaterSecondRoundImage
        , com.google.android.exoplayer2.ui.PlayerView videoWaterPlayerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.videoWaterThirdButton = videoWaterThirdButton;
        this.videoWaterFirstButton = videoWaterFirstButton;
        this.videoWaterSecondButton = videoWaterSecondButton;
        this.videoWaterSecondEditText = videoWaterSecondEditText;
        this.videoWaterFirstEditText = videoWaterFirstEditText;
        this.videoWaterThirdEditText = videoWaterThirdEditText;
        this.videoWaterFourthEditText = videoWaterFourthEditText;
        this.videoWaterImage = videoWaterImage;
        this.videoWaterLinearLayout = videoWaterLinearLayout;
        this.videoWaterProgressBar = videoWaterProgressBar;
        this.videoWaterRelativeLayout = videoWaterRelativeLayout;
        this.videoWaterText = videoWaterText;
        this.videoWaterFirstRoundImage = videoWaterFirstRoundImage;
        this.videoWaterSecondRoundImage = videoWaterSecondRoundImage;
        this.videoWaterPlayerView = videoWaterPlayerView;
    }
}

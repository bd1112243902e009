/*
 * A FrameLayout holding one centered ImageView that shows a LoadingDrawable; the drawable is
 * started when the view is attached to a window and stopped when it is detached.
 */
package com.ps.base.customview.recyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.ps.base.R;

import progress.LoadingDrawable;

public class CommonFooterLoadingView extends FrameLayout {
    public final LoadingDrawable spinner;
    public final ImageView       imageView;

    public CommonFooterLoadingView(@NonNull Context context) {
        this(context, null);
    }

    public CommonFooterLoadingView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // 创建一个加载指示器
        imageView = new ImageView(getContext());
        imageView.setLayoutParams(
                new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        // The spinner is built before setupSpinner runs, since that method writes to it and the
        // field is final.
        spinner = new LoadingDrawable(imageView);
        setupSpinner();

        imageView.setImageDrawable(spinner);
        addView(imageView);
    }

    public final void setupSpinner() {
        // Full opacity (0xFF, 255) and a color from resources; because setupSpinner is public, it
        // can reapply these later.
        spinner.setAlpha(0xFF);
        spinner.setColor(ContextCompat.getColor(getContext(), R.color.i));
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        spinner.start();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        spinner.stop();
    }
}

/*
 * Asks for a yes or no choice in a non-cancelable dialog: the confirm button reports "ok" and the
 * cancel button "cancel" to an optional ResultCallback, and either one then dismisses the dialog.
 * Back presses and outside taps do nothing, so the user can only leave through these two buttons.
 */
package com.ps.tb.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.ps.tb.R;

import callback.ResultCallback;

public class RejectWaringDialog extends DialogFragment {

    public ResultCallback listener;

    public RejectWaringDialog setListener(ResultCallback listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, com.ps.base.R.style.a);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent, so the container's layout parameters are not applied to the
        // layout's root.
        return inflater.inflate(R.layout.m, null);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setCancelable(false);


        //确定
        view.findViewById(R.id.y4).setOnClickListener((v) -> {
            onOkClicked(v);
        });

        //取消
        view.findViewById(R.id.I3).setOnClickListener((v) -> {
            onCancelClicked(v);
        });
    }

    private void onOkClicked(View v) {
        // The listener is optional; with none set the dialog still closes.
        if (listener != null) {
            listener.onResult("ok");
        }
        dismissAllowingStateLoss();
    }

    private void onCancelClicked(View v) {
        if (listener != null) {
            listener.onResult("cancel");
        }
        dismissAllowingStateLoss();
    }
}

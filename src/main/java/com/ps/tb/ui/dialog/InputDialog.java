/*
 * Asks for a line of text in a non-cancelable dialog with the input field focused. Confirm passes
 * the typed text to the optional ResultCallback and dismisses, while cancel passes "cancel"; empty
 * input shows a toast and keeps the dialog open.
 */
package com.ps.tb.ui.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.ps.tb.R;

import callback.ResultCallback;

import app.support.ToastHelper;

public class InputDialog extends DialogFragment {

    public ResultCallback listener;

    /**
     * Returns this for chaining.
     */
    public InputDialog setListener(ResultCallback listener) {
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
        return inflater.inflate(R.layout.i, null);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setCancelable(false);

        final EditText mEditText = view.findViewById(R.id.z0);
        mEditText.requestFocus();


        //完成
        view.findViewById(R.id.y4).setOnClickListener((v) -> {
            onConfirmClicked(mEditText, v);
        });

        //取消
        view.findViewById(R.id.I3).setOnClickListener((v) -> {
            onCancelClicked(v);
        });
    }

    public final void onConfirmClicked(EditText mEditText, View v) {
        // TextUtils.isEmpty only rejects zero-length text, so input of spaces alone is accepted
        // and delivered unchanged.
        if(!TextUtils.isEmpty(mEditText.getText().toString())) {
            if (listener != null) {
                listener.onResult(mEditText.getText().toString());
            }
            // dismissAllowingStateLoss lets the dialog close even after the host's state has been
            // saved, without throwing.
            dismissAllowingStateLoss();
        } else {
            // The dialog stays open and the listener is not called until non-empty text is
            // confirmed.
            ToastHelper.Companion.show("请输入内容");
        }
    }

    private void onCancelClicked(View v) {
        if (listener != null) {
            listener.onResult("cancel");
        }
        dismissAllowingStateLoss();
    }
}

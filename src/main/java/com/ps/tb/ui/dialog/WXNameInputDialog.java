/*
 * Collects a required text entry in a non-cancelable dialog with its field focused. Confirm with
 * non-empty text passes that text to the optional ResultCallback and dismisses; empty text shows a
 * toast and keeps the dialog open, and cancel passes "cancel" before dismissing.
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

public class WXNameInputDialog extends DialogFragment {

    public ResultCallback listener;

    public WXNameInputDialog setListener(ResultCallback listener) {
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
        // Inflated with a null parent, so container layout parameters are not applied.
        return inflater.inflate(R.layout.n, null);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setCancelable(false);

        final EditText mEditText = view.findViewById(R.id.K0);
        // Focus starts in the field so typing can begin without tapping it first.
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

    private void onConfirmClicked(EditText mEditText, View v) {
        // Only zero-length text is refused; text of spaces alone passes the check and reaches the
        // listener as typed.
        if(!TextUtils.isEmpty(mEditText.getText().toString())) {
            if (listener != null) {
                listener.onResult(mEditText.getText().toString());
            }
            // Dismissal only follows a valid entry; the else branch leaves the dialog showing.
            dismissAllowingStateLoss();
        } else {
            ToastHelper.Companion.show("请输入微信名称");
        }
    }

    private void onCancelClicked(View v) {
        if (listener != null) {
            listener.onResult("cancel");
        }
        dismissAllowingStateLoss();
    }
}

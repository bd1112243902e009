/*
 * Loading dialog built on BaseDialog with a settable message, and cancelEnable returns false. Its
 * dismiss does nothing unless the fragment has a manager and a context and the host activity is
 * not finishing.
 */
package com.ps.base.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.BaseDialog;

import com.ps.base.R;

import me.yokeyword.fragmentation.SupportActivity;

public class LoadingDialog extends BaseDialog {

    public String message = "请求中...";

    public void setMessage(String message) {
        this.message = message;
        // Before the view exists, the text is only stored, and onCreateView applies it.
        if (getView() != null) {
            TextView textView = getView().findViewById(R.id.g);
            textView.setText(this.message);
        }
    }


    @Override
    public boolean cancelEnable() {
        return false;
    }
    @Override
    public void dismiss() {
        if (getFragmentManager() != null && getContext() != null) {
            // The context is cast to SupportActivity, so the dialog must be hosted by one.
            if (!((SupportActivity) getContext()).isFinishing()) {
                super.dismissAllowingStateLoss();
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_loading;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        TextView textView = view.findViewById(R.id.g);
        textView.setText(message);
        return view;
    }
}

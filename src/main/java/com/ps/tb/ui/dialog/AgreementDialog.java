/*
 * Shows a non-cancelable agreement dialog titled with the app name, whose close and agree buttons
 * report "pop" or "ok" to an optional ResultCallback before dismissing. Two links instead dismiss
 * without calling the callback and open WebFragment on the current top fragment with a title and
 * page URL in a Bundle.
 */
package com.ps.tb.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.ps.tb.R;
import com.ps.tb.ui.WebFragment;

import ad.touch.AdUtils;

import callback.ResultCallback;

import me.yokeyword.fragmentation.SupportFragment;

import app.support.AppContext;

public class AgreementDialog extends DialogFragment {

    public ResultCallback listener;

    /**
     * Returns this so the listener can be chained onto construction before the dialog is shown.
     */
    public AgreementDialog setListener(ResultCallback listener) {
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
        // Inflated with a null parent, so the layout's root ignores the container's layout
        // parameters.
        return inflater.inflate(R.layout.e, null);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Back presses and outside taps cannot close it, so only the buttons and links below end
        // the dialog.
        setCancelable(false);

        //关闭
        view.findViewById(R.id.L4).setOnClickListener(v -> onPopClicked(v));

        //同意
        view.findViewById(R.id.y4).setOnClickListener(v -> onOkClicked(v));

        //标题
        final TextView titleTV = (TextView) view.findViewById(R.id.t5);
        // Built from the app_name string resource, which the E3 view also shows on its own.
        String title = "欢迎使用" + getResources().getString(R.string.app_name) + "!";
        titleTV.setText(title);

        final TextView appNameTV = view.findViewById(R.id.E3);
        appNameTV.setText(getResources().getString(R.string.app_name));

        //用户协议
        view.findViewById(R.id.A3).setOnClickListener(v -> openUserAgreement(v));
        //隐私政策
        view.findViewById(R.id.K4).setOnClickListener(v -> openPrivacyPolicy(v));
    }

    private void onPopClicked(View v) {
        if (listener != null) {
            listener.onResult("pop");
        }
        dismissAllowingStateLoss();
    }

    private void onOkClicked(View v) {
        if (listener != null) {
            listener.onResult("ok");
        }
        dismissAllowingStateLoss();
    }

    private void openUserAgreement(View v) {
        // Dismissed first, then the web page is pushed; the callback hears nothing on this path.
        dismissAllowingStateLoss();
        final Bundle bundle = new Bundle();
        bundle.putString("key_web_title", "用户协议");

        AdUtils.check(getContext());
        String url = "https://app.example/legel/user_agreement/user_agreement.html";

        bundle.putString("keyWebUrl", url);
        // The top fragment of the current activity becomes the launcher's host; a top fragment
        // that is not a SupportFragment throws ClassCastException at this cast.
        WebFragment.launcher.start((SupportFragment)AppContext.Companion.getActivity().getTopFragment(), bundle);
    }

    public final void openPrivacyPolicy(View v) {
        dismissAllowingStateLoss();
        final Bundle bundle = new Bundle();
        bundle.putString("key_web_title", "隐私政策");

        AdUtils.check(getContext());
        String url = "https://app.example/legel/user_private_policy/user_private_policy.html";

        bundle.putString("keyWebUrl", url);
        WebFragment.launcher.start((SupportFragment)AppContext.Companion.getActivity().getTopFragment(), bundle);
    }
}

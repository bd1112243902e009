/*
 * Confirm dialog configured through chained setters before it is shown, then built in
 * onViewCreated from those fields. Button taps report "ok" or "cancel" to the ResultCallback, if
 * one is set, and then dismiss with state loss allowed; an ok tap keeps the dialog open when
 * dismissOnOk is false. Once the activity is created, the window is widened to 80 percent of
 * screen width. The title field holds the cancel button text, and message fills view R.id.m.
 */
package com.ps.base.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.DialogFragment;

import com.ps.base.R;

import callback.ResultCallback;

import app.support.ScreenUtil;

public class FaceConfirmDialog extends DialogFragment {

    /**
     * False by default, so back press and outside taps do not close the dialog unless
     * setCancelableOnTouch enables it.
     */
    public boolean cancelable = false;
    public String confirmText;
    public ResultCallback callback;
    public String extraText = "";
    public boolean dismissOnOk = true;
    public boolean defaultTheme = true;

    public String message;
    public String title;
    public String footnote;

    /**
     * Zero means unset; a nonzero value is read as a color resource id, not as a color.
     */
    public int titleColor = 0;
    public int buttonColor = 0;

    public boolean footnoteVisible = true;

    public FaceConfirmDialog() {
    }

    private void onCancelClick(View v) {
        if (null != callback) {
            callback.onResult("cancel");
        }

        // dismissAllowingStateLoss avoids an exception when the tap lands after the host has saved
        // its state.
        dismissAllowingStateLoss();
    }

    private void onOkClick(View v) {
        if (null != callback) {
            callback.onResult("ok");
        }
        if (dismissOnOk) {
            dismissAllowingStateLoss();
        }
    }

    public FaceConfirmDialog setCallback(ResultCallback callback) {
        this.callback = callback;
        return this;
    }

    public FaceConfirmDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public FaceConfirmDialog setCancelableOnTouch(Boolean cancel) {
        cancelable = cancel;
        // Before the view exists, the value is only stored, and onViewCreated applies it.
        if (getView() != null) {
            setCancelable(cancelable);
        }
        return this;
    }

    public FaceConfirmDialog setDefaultTheme(Boolean defaultTheme) {
        this.defaultTheme = defaultTheme;
        return this;
    }

    public FaceConfirmDialog setConfirmText(String confirmText) {
        this.confirmText = confirmText;
        return this;
    }

    public FaceConfirmDialog setMessage(String message) {
        this.message = message;
        return this;
    }

    /** The cancel button's text; an empty one leaves the dialog with the confirm button only. */
    public FaceConfirmDialog setCancelText(String cancelText) {
        // Cancel text and title share one field, so setTitle and setCancelText overwrite each
        // other.
        return setTitle(cancelText);
    }

    /** The heading line, shown in the footnote view above the message. */
    public FaceConfirmDialog setHeading(String heading) {
        return setFootnote(heading);
    }

    public FaceConfirmDialog setFootnote(String footnote) {
        this.footnote = footnote;
        return this;
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // Example: a 1080-pixel-wide screen gives 864; the cast drops any fraction.
        attributes.width = (int) (ScreenUtil.getScreenWidth(getContext()) * 0.8);
        window.setAttributes(attributes);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.a);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return inflater.inflate(R.layout.dialog_face_confirm, null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setCancelable(cancelable);

        // The alternate theme recolors first, so the empty-title color, buttonColor and titleColor
        // set below override it.
        if (!defaultTheme) {
            CardView bg = view.findViewById(R.id.b);
            bg.setCardBackgroundColor(getResources().getColor(R.color.b));
            TextView textViewCancel = view.findViewById(R.id.i);
            textViewCancel.setTextColor(getResources().getColor(R.color.k));

            TextView textViewConfirm = view.findViewById(R.id.l);
            textViewConfirm.setTextColor(getResources().getColor(R.color.f));

            TextView textViewTitle = view.findViewById(R.id.m);
            textViewTitle.setTextColor(getResources().getColor(R.color.e));

            TextView footnodeview = view.findViewById(R.id.n);
            footnodeview.setTextColor(getResources().getColor(R.color.d));

        }
        // An empty cancel text hides the whole cancel container R.id.e, including the view that
        // carries the cancel click listener.
        if (TextUtils.isEmpty(title)) {
            // 没有取消按钮
            view.findViewById(R.id.e).setVisibility(View.GONE);
            TextView textView = view.findViewById(R.id.l);
            textView.setTextColor(getResources().getColor(R.color.g));
        } else {
            TextView textViewCancel = view.findViewById(R.id.i);
            textViewCancel.setText(title);
        }
        TextView textViewConfirm = view.findViewById(R.id.l);
        textViewConfirm.setText(confirmText);

        TextView textViewTitle = view.findViewById(R.id.m);
        textViewTitle.setText(message);

        if (TextUtils.isEmpty(footnote)) {
            // 没有脚注
            TextView textViewConfirm2 = view.findViewById(R.id.n);
            textViewConfirm2.setVisibility(View.GONE);

        } else {
            TextView textViewConfirm2 = view.findViewById(R.id.n);
            textViewConfirm2.setText(footnote);
        }

        // footnoteVisible decides this view's final visibility: VISIBLE, or INVISIBLE, which still
        // keeps its space.
        view.findViewById(R.id.n).setVisibility(footnoteVisible ? View.VISIBLE : View.INVISIBLE);

        if (!footnoteVisible) {

            TextView textViewremind = view.findViewById(R.id.m);

            // With the footnote hidden, the message is drawn fully opaque at 16sp.
            textViewremind.setAlpha(1f);
            textViewremind.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        }
        if (buttonColor != 0) {
            ((TextView) view.findViewById(R.id.l)).setTextColor(getResources().getColor(buttonColor));
        }


        if (titleColor != 0) {
            ((TextView) view.findViewById(R.id.i)).setTextColor(getResources().getColor(titleColor));
        }
        // The cancel listener sits on container R.id.e, while the cancel text is set on R.id.i.
        view.findViewById(R.id.e)
                .setOnClickListener(v -> onCancelClick(v));

        view.findViewById(R.id.l)
                .setOnClickListener(v -> onOkClick(v));


    }

}

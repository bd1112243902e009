/*
 * Shows a dialog fragment with a title and an optional message, placed at the top of the screen at
 * 80% of the screen width. Chained setters store options in public fields, and onViewCreated reads
 * them once to apply cancelability, a dark palette when lightTheme is false, the texts and the
 * message visibility. The showing flag is set on the first onResume and cleared in onDismiss, so
 * any later resume of the same showing dismisses the dialog.
 */
package com.ps.base.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.DialogFragment;

import com.ps.base.R;

import app.support.ScreenUtil;

public class FaceDialog extends DialogFragment {
    public boolean cancelable = false;
    public boolean enabled = true;
    public boolean lightTheme = true;
    public boolean showing = false;
    public String message;
    public String title;
    public boolean messageVisible = true;

    /**
     * Applies the flag at once only when the view already exists; before that, onViewCreated
     * applies the stored value.
     */
    public FaceDialog setCancelableFlag(Boolean cancelable) {
        this.cancelable = cancelable;
        if (getView() != null) {
            setCancelable(this.cancelable);
        }
        return this;
    }

    /**
     * The theme is read only in onViewCreated, so it must be set before the view is created to
     * take effect.
     */
    public FaceDialog setLightTheme(Boolean lightTheme) {
        this.lightTheme = lightTheme;
        return this;
    }

    /**
     * Like the theme and message, the title is copied into the view only in onViewCreated.
     */
    public FaceDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public FaceDialog setMessage(String message) {
        this.message = message;
        return this;
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Window window = this.getDialog().getWindow();
        window.setGravity(Gravity.TOP);
        WindowManager.LayoutParams lay = window.getAttributes();

        // The result is truncated to an int, so a screen width of 1080 gives 864.
        lay.width = (int) (ScreenUtil.getScreenWidth(this.getContext()) * 0.8D);
        window.setAttributes(lay);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Style 0 is DialogFragment.STYLE_NORMAL, and the look comes from FaceDialogStyle.
        this.setStyle(0, R.style.FaceDialogStyle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflating without a parent drops the root's layout size params, so onActivityCreated
        // sizes the window instead.
        View view = inflater.inflate(R.layout.dialog_face, (ViewGroup) null);
        return view;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Cleared so that the first resume of the next showing again counts as the first.
        this.showing = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first resume marks the dialog as shown; any later resume closes it
        if (!this.showing) {
            this.showing = true;
        } else {
            this.dismiss();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.setCancelable(this.cancelable);
        if (!this.lightTheme) {
            ((CardView) view.findViewById(R.id.card_view)).setCardBackgroundColor(this.getResources().getColor(R.color.dark_background));
            ((TextView) view.findViewById(R.id.tv_title)).setTextColor(this.getResources().getColor(R.color.title_text_dark));
            ((TextView) view.findViewById(R.id.tv_message)).setTextColor(this.getResources().getColor(R.color.message_text_dark));
        }

        ((TextView) view.findViewById(R.id.tv_title)).setText(this.title);
        // A null or empty message hides the message view.
        if (TextUtils.isEmpty(this.message)) {
            ((TextView) view.findViewById(R.id.tv_message)).setVisibility(View.GONE);
        } else {
            ((TextView) view.findViewById(R.id.tv_message)).setText(this.message);
        }
        // messageVisible sets the final visibility; INVISIBLE still keeps the view's space in the
        // layout.
        view.findViewById(R.id.tv_message).setVisibility(messageVisible ? View.VISIBLE : View.INVISIBLE);

        // Without a visible message, the title is drawn fully opaque at 16sp.
        if (!messageVisible) {
            view.findViewById(R.id.tv_title).setAlpha(1.f);
            ((TextView) view.findViewById(R.id.tv_title)).setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        }

    }
}

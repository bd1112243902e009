// Part of the stand-ins for the Pangle/CSJ (com.bytedance.sdk.openadsdk) and GDT (com.qq.e) ad SDKs,
// which are ad services and are not rebuilt: the plain placeholder view that answers every load, and
// the main-thread timing of the SDK callbacks. Nothing is fetched from a network.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public final class PlaceholderAd {
    /** How long a splash or full-screen placeholder stays up, as its countdown or video would. */
    public static final long SHOW_MILLIS = 3000;
    /** Interaction type of every placeholder: a click would open a landing page. */
    public static final int INTERACTION_TYPE = 2;

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static int errorCode;
    private static String errorMessage;

    private PlaceholderAd() {
    }

    /** Test hook: every later load fails with this code and message; code 0 makes loads succeed again. */
    public static void setLoadError(int code, String message) {
        errorCode = code;
        errorMessage = message;
    }

    /** The error code a load ends with (0 for none): the test hook's, or 40006 for a missing code id. */
    public static int loadErrorCode(String codeId) {
        if (errorCode != 0) return errorCode;
        return codeId == null || codeId.isEmpty() ? 40006 : 0;
    }

    public static String loadErrorMessage(String codeId) {
        return errorCode != 0 ? errorMessage : "code id is empty: " + codeId;
    }

    public static void post(Runnable r) {
        MAIN.post(r);
    }

    public static void postDelayed(Runnable r, long delayMillis) {
        MAIN.postDelayed(r, delayMillis);
    }

    /** A solid, clickable view that says it is an ad. */
    public static View view(Context context, String label) {
        TextView v = new TextView(context);
        v.setText("AD " + label);
        v.setGravity(Gravity.CENTER);
        v.setTextColor(Color.WHITE);
        v.setBackgroundColor(0xFF3949AB);
        v.setMinHeight(120);
        return v;
    }

    /** Runs onShown once, when the view is first attached to a window. */
    public static void onFirstAttach(View view, Runnable onShown) {
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                v.removeOnAttachStateChangeListener(this);
                post(onShown);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    /** Removes the view from its parent, if it has one. */
    public static void detach(View view) {
        if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
    }

    /**
     * Shows a full-screen placeholder over the activity: onShow runs once it is up, a click runs
     * onClick, and after SHOW_MILLIS the placeholder is taken down and onEnd runs.
     */
    public static void showFullScreen(Activity activity, String label, Runnable onShow, Runnable onClick, Runnable onEnd) {
        View v = view(activity, label);
        v.setOnClickListener(x -> onClick.run());
        ((ViewGroup) activity.getWindow().getDecorView()).addView(v,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        post(onShow);
        postDelayed(() -> {
            detach(v);
            onEnd.run();
        }, SHOW_MILLIS);
    }
}

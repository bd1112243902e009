/*
 * Wraps an AppCompat AlertDialog whose content a subclass supplies. The constructor builds the
 * Builder with getThemeResId, creates the dialog, and takes getCustomView or inflates a layout. It
 * passes that view to bindView before setView. show refreshes screenSize, runs onBeforeShow, shows
 * the dialog, and then applies gravity, dim and a transparent background through configureWindow.
 * setSize writes sizes into the window attributes, reading values from 0 to 1 as fractions of the
 * display.
 */
package ui.dialog2;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;

import ui.window.WindowUtils;

/**
 * BaseDialog2
 *
 */
public abstract class BaseDialog2 {

    public AlertDialog dialog;
    public Context context;
    public LayoutInflater inflater;
    /**
     * -1 means no color is applied to the window.
     */
    public int backgroundColor;
    public AlertDialog.Builder builder;
    /**
     * 0 means the layout comes from getLayoutResId.
     */
    public int layoutResId;
    /**
     * 尺寸
     */
    public Point screenSize;
    public boolean cancelable = true;
    public boolean outsideCancelable = true;
    /**
     * Copied into the window's dimAmount by configureWindow each time the dialog is shown.
     */
    public float dimAmount = 0.4f;//背景变暗
    public float minWidth = -2;
    public float minHeight = -2;
    /**
     * -2 and -1 equal WRAP_CONTENT and MATCH_PARENT; setSize records its arguments here.
     */
    public float width = -2;
    public float height = -2;

    public BaseDialog2(Context context) {
        this(context, -1);
    }

    public BaseDialog2(Context context, int backgroundColor) {
        this(context, backgroundColor, 0);
    }

    /**
     * 构造器
     * @param context 上下文
     */
    public BaseDialog2(Context context, int backgroundColor, int customLayout) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.backgroundColor = backgroundColor;
        this.layoutResId = customLayout;
        // Runs inside the superclass constructor, so overridden hooks run before subclass field
        // initializers; a subclass field with an initializer would overwrite what bindView
        // assigned.
        createBuilder();
        create();
    }


    /**
     * 创建builder
     */
    public final void createBuilder() {
        // The theme comes from an overridable hook that runs during construction.
        this.builder = new AlertDialog.Builder(context , getThemeResId());
    }


    /**
     * 创建dialog
     */
    public final void create() {

        this.dialog = builder.create();

        if (dialog == null) {
            return;
        }

        Window window = getWindow();
        if (window == null) {
            return;
        }

        updateScreenSize();

        View customView = getCustomView();

        if (customView == null) {
            // Example: with layoutResId 0 and getLayoutResId returning a layout id, that id is
            // inflated; if both are 0, nothing is inflated and only the error below is logged.
            int finalLayoutId = layoutResId == 0 ? getLayoutResId() : layoutResId;
            if(finalLayoutId != 0) {
                // With no parent, the root element's layout_ attributes are not applied.
                customView = inflater.inflate(finalLayoutId, null);
            }
        }

        // -1 is also Color.WHITE as an int, so opaque white skips this step too.
        if (backgroundColor != -1) {
            WindowUtils.applyColor(window, backgroundColor, Color.BLACK);
        }

        if (customView != null) {
            // The subclass binds its views before the view is attached to the dialog.
            this.bindView(builder, dialog, customView);
            this.dialog.setView(customView);
        } else {
            Log.e(getClass().getName(), "rootView is NULL .");
        }
    }

    public void dismiss() {
        if (dialog == null) {
            return;
        }
        dialog.dismiss();
    }

    /**
     * 获取窗口
     */
    public Window getWindow() {
        if (dialog != null) {
            return dialog.getWindow();
        }
        return null;
    }

    /**
     * 获取窗口参数
     */
    public WindowManager.LayoutParams getLayoutParams() {
        Window window = getWindow();
        if (window != null) {
            return window.getAttributes();
        }
        return null;
    }

    /**
     * 获取布局
     */
    public WindowManager getWindowManager() {
        Window window = getWindow();

        if (window != null) {
            return window.getWindowManager();
        }
        return null;
    }


    /**
     * 更新屏幕尺寸
     */
    public final void updateScreenSize() {
        WindowManager sWindowManager = getWindowManager();
        if (sWindowManager != null) {
            // Stays null if no window manager is available yet.
            screenSize = new Point();
            sWindowManager.getDefaultDisplay().getSize(screenSize);
        }
    }


    /**
     * 应用布局参数
     */
    public final void applyLayoutParams() {
        // Reads dialog directly, so it requires a created dialog; show checks this before calling
        // it.
        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        WindowManager sWindowManager = window.getWindowManager();
        if (layoutParams == null || sWindowManager == null) {
            return;
        }
        // The attributes are edited in place and only take effect through the setAttributes call
        // that follows.
        configureWindow(window, sWindowManager, layoutParams);
        //更新布局
        window.setAttributes(layoutParams);
    }

    /**
     * 配置窗口
     */
    public void configureWindow(Window window,
                                WindowManager sWindowManager,
                                WindowManager.LayoutParams attributes) {


        // Overrides that skip super lose centering, the dim amount and the transparent background.
        attributes.gravity = Gravity.CENTER;

        attributes.dimAmount = dimAmount;

        window.setBackgroundDrawableResource(android.R.color.transparent);
    }


    /**
     * 设置尺寸 （修改布局)
     */
    public final BaseDialog2 setSize(float width, float height) {
        // Values below -2 are rejected and leave the stored size unchanged.
        if (width < -2 || height < -2) {
            return this;
        }
        this.width = width;
        this.height = height;
        Window window = getWindow();
        WindowManager wm = getWindowManager();
        WindowManager.LayoutParams layoutParams = getLayoutParams();
        // The fields were already stored above, so an early return here still records the
        // requested size.
        if (window == null || layoutParams == null || wm == null) {
            return this;
        }
        Point size = new Point();
        Display d = wm.getDefaultDisplay();
        d.getSize(size);

        // Example on a 1080 px wide display: 0.8 gives 864 px, 1 gives 1080, 300 stays 300 px, and
        // -1 or -2 pass through as match or wrap. Other values between -2 and 0, such as -0.5,
        // match neither branch and leave the width unchanged.
        if (width > 1 || width == -2 || width == -1) {
            layoutParams.width = (int) width;
        } else if (width >= 0 && width <= 1) {
            layoutParams.width = (int) (width * size.x);
        }

        if (height > 1 || height == -2 || height == -1) {
            layoutParams.height = (int) height;
        } else if (height >= 0 && height <= 1) {
            layoutParams.height = (int) (height * size.y);
        }
        return this;
    }

    public int getThemeResId() {
        // Override to use another dialog theme.
        return android.R.style.Theme_DeviceDefault_Dialog_NoActionBar;
    }

    /**
     * Hook for a ready-made view; null falls back to inflating a layout.
     */
    public View getCustomView() {
        return null;
    }

    public abstract void bindView(AlertDialog.Builder builder, AlertDialog dialog, View view);

    public abstract int getLayoutResId();


    public void show() {

        if (dialog == null) {
            return;
        }

        // Reads the display size again, since it may have changed since construction.
        updateScreenSize();

        onBeforeShow();

        dialog.show();

        // Runs after dialog.show(), so these attributes are written after the dialog's own setup.
        applyLayoutParams();
    }

    /**
     * Hook run just before the dialog is shown; empty by default.
     */
    public void onBeforeShow() {

    }

}

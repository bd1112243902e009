/*
 * Wraps two platform services as static helpers with no shared state. One looks up a package's
 * install record through the package manager; the other shows or hides the on-screen keyboard for
 * a view through the input method service.
 */
package app.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public abstract class AppUtils {

    /**
     * Returns null when the context has no package manager or the lookup throws, for example for a
     * package that is not installed; the exception is only printed.
     */
    public static PackageInfo getPackageInfo(Context context, String packageName) {
        try {
            PackageManager packageManager = context.getPackageManager();
            if (packageManager != null) {
                return packageManager.getPackageInfo(packageName, 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static void toggleSoftInput(View view, boolean show) {
        InputMethodManager inputMethodManager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (show) {
            // Showing targets the view itself, while hiding goes through the view's window token
            // rather than the view.
            inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_FORCED);
        } else {
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
}

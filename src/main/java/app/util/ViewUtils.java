/*
 * Sets a view's visibility only when it differs. Returns true only on a real change; a null view
 * returns false.
 */
package app.util;

import android.view.View;

public abstract class ViewUtils {
    public static boolean setVisibility(View view, int visibility) {
        if (null == view) {
            return false;
        }
        if (view.getVisibility() == visibility) {
            return false;
        }
        view.setVisibility(visibility);
        return true;
    }
}

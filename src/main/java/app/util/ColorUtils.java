/*
 * Reads a color state list or a single color from resources, resolving theme references through
 * the context's current theme.
 */
package app.util;

import android.content.Context;
import android.content.res.ColorStateList;

public abstract class ColorUtils {
    public static ColorStateList getColorStateList(Context context, int id) {
        return context.getColorStateList(id);
    }

    public static int getColor3(Context context, int id) {
        return context.getResources().getColor(id, context.getTheme());
    }
}

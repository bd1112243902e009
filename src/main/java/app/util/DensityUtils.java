package app.util;

import android.content.Context;

public abstract class DensityUtils {
    // Divides the value by the scaled density and rounds to the nearest int
    public static int px2sp(Context context, float value) {
        DeviceInfo deviceInfo = DeviceInfo.getInstance(context);
        // With scaledDensity 2.0, a value of 25 gives (int)(12.5 + 0.5) = 13.
        return (int) (value / deviceInfo.scaledDensity + 0.5f);
    }
}

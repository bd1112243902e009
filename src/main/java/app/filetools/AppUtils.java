package app.filetools;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import app.support.AppContext;

public final class AppUtils {

    private AppUtils() {
    }

    /**
     * Opens this app's page in the system settings, where the user can grant what was denied
     * for good.
     */
    public static void openSettings() {
        Activity activity = AppContext.Companion.getActivity();
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
    }
}

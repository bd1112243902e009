package app.filetools;

import app.support.AppContext;
import permission.PermissionRequester;

public final class AppUtils {

    private AppUtils() {
    }

    /**
     * Opens this app's page in the system settings, where the user can grant what was denied
     * for good.
     */
    public static void openSettings() {
        PermissionRequester.openSettings(AppContext.Companion.getActivity(), null);
    }
}

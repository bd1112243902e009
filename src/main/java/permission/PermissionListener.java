package permission;

import java.util.List;

/**
 * Receives the outcome of a PermissionRequester request. Both methods have empty defaults, so a
 * listener overrides only what it needs; a partial grant calls both.
 */
public interface PermissionListener {

    /**
     * @param permissions the granted permissions
     * @param all         whether every requested permission is granted
     */
    default void onGranted(List<String> permissions, boolean all) {
    }

    /**
     * @param permissions the denied permissions
     * @param never       whether each of them was denied for good ("don't ask again"), so that
     *                    only the app's settings page can grant it (PermissionRequester.openSettings)
     */
    default void onDenied(List<String> permissions, boolean never) {
    }
}

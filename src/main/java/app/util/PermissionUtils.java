/*
 * Runs runtime permission requests and routes their results back to callbacks. requestPermissions
 * records a request in the shared pending list and checks which permissions are already held. If
 * all are held, the request is dropped at once and the callback fires right away; otherwise the
 * system is asked. The activity must forward its permission result to onRequestPermissionsResult.
 * That walks the pending list, hands the result to each request whose target and request code
 * match, and prunes requests whose activity or fragment is going away.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.PermissionChecker;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public abstract class PermissionUtils {

    /**
     * Returns a two-element array: held permissions first, missing ones second. Each list stays
     * null until its first entry, and null or empty names are skipped. For example, ["CAMERA", "",
     * null] with camera held gives [[CAMERA], null].
     */
    public static List[] collectPermissions(Context context, String... permissions) {
        List granted = null;
        List denied = null;
        // Built from the still-null locals, so a null context yields an array of two nulls.
        List[] lists = {granted, denied};
        if (context == null) {
            return lists;
        }
        for (int i = 0; i < permissions.length; i++) {
            String permission = permissions[i];
            if (permission != null && permission.length() != 0) {
                boolean hasPermission = hasPermission(context, permission);
                if (hasPermission) {
                    if (granted == null) {
                        granted = new ArrayList();
                    }
                    granted.add(permission);
                } else {
                    if (denied == null) {
                        denied = new ArrayList();
                    }
                    denied.add(permission);
                }
            }
        }
        return new List[]{granted, denied};
    }


    /**
     * Pairs names with results by position. The loop runs over grantResults, so permissions must
     * be at least that long. Any value other than PERMISSION_GRANTED counts as denied, so
     * permissions [A, B] with results [0, -1] give [[A], [B]].
     */
    public static List[] collectGrantResults(String[] permissions, int[] grantResults) {
        List grantedList = null;
        List deniedList = null;
        for (int i = 0; i < grantResults.length; i++) {
            int grantResult = grantResults[i];
            if (grantResult == PackageManager.PERMISSION_GRANTED) {
                if (grantedList == null) {
                    grantedList = new ArrayList();
                }
                grantedList.add(permissions[i]);
            } else {
                if (deniedList == null) {
                    deniedList = new ArrayList();
                }
                deniedList.add(permissions[i]);
            }
        }
        return new List[]{grantedList, deniedList};
    }

    public static boolean hasPermission(Context context, String permission) {
        // A result of PERMISSION_DENIED_APP_OP from PermissionChecker also makes this false.
        return PermissionChecker.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Meant to be called from the activity's permission result handler with the values the system
     * delivered.
     */
    public static void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        dispatchPermissionResult(activity, requestCode, permissions, grantResults);
    }

    public static List[] splitResults(String[] permissions, int[] grantResults) {
        return collectGrantResults(permissions, grantResults);
    }

    public static List[] splitPermissions(Context context, String[] permissions) {
        return collectPermissions(context, permissions);
    }

    public static void dispatchPermissionResult(Object target, int requestCode, String[] permissions, int[] grantResults) {
        // Walks backward so that removing the current entry does not shift entries still to be
        // visited.
        for (int i = PendingRequests.requests.size() - 1; i >= 0; i--) {
            PermissionRequest permissionRequest = (PermissionRequest) PendingRequests.requests.get(i);
            // Every matching entry is served. Two pending requests with the same activity and
            // request code both get this result.
            if (permissionRequest.dispatchResult(target, requestCode, permissions, grantResults)) {
                PendingRequests.requests.remove(permissionRequest);
            } else {
                // An entry that does not match stays pending unless its target is finishing,
                // destroyed, removing or detached. Entries whose target was never set are kept.
                if (PermissionRequest.getTarget(permissionRequest) != null) {
                    if (PermissionRequest.getTarget(permissionRequest) instanceof Activity) {
                        if (((Activity) PermissionRequest.getTarget(permissionRequest)).isFinishing()) {
                            PendingRequests.requests.remove(permissionRequest);
                        } else if (((Activity) PermissionRequest.getTarget(permissionRequest)).isDestroyed()) {
                            PendingRequests.requests.remove(permissionRequest);
                        }
                    } else if (PermissionRequest.getTarget(permissionRequest) instanceof Fragment) {
                        if (((Fragment) PermissionRequest.getTarget(permissionRequest)).isRemoving() || ((Fragment) PermissionRequest.getTarget(permissionRequest)).isDetached()) {
                            PendingRequests.requests.remove(permissionRequest);
                        }
                    } else if (PermissionRequest.getTarget(permissionRequest) instanceof android.app.Fragment) {
                        if (((android.app.Fragment) PermissionRequest.getTarget(permissionRequest)).isRemoving() || ((android.app.Fragment) PermissionRequest.getTarget(permissionRequest)).isDetached()) {
                            PendingRequests.requests.remove(permissionRequest);
                        }
                    }
                }
            }
        }
    }


    /**
     * The request is added before it runs, because running it may remove it at once when nothing
     * has to be asked.
     */
    public static PermissionRequest requestPermissions(Activity activity, int requestCode, String[] permissions, PermissionCallback callback) {
        PermissionRequest permissionRequest = new PermissionRequest(requestCode, permissions, callback);
        PendingRequests.requests.add(permissionRequest);
        permissionRequest.requestPermissions(activity);
        return permissionRequest;
    }


    /**
     * A single list shared by all callers. Entries are added in requestPermissions and removed
     * in dispatchPermissionResult, or at once when the system is not asked.
     */
    public static abstract class PendingRequests {
        public static List requests = new ArrayList();
    }

    public static class PermissionRequest {
        /**
         * Set by requestPermissions and compared in dispatchResult; it stays null until the
         * request runs.
         */
        public Object target;
        public PermissionCallback callback;
        public int requestCode;
        public String[] permissions;

        public PermissionRequest(int requestCode, String[] permissions, PermissionCallback callback) {
            this.requestCode = requestCode;
            this.permissions = permissions;
            this.callback = callback;
        }

        public static Object getTarget(PermissionRequest request) {
            return request.target;
        }

        /**
         * A match needs an equal target and the exact request code. The callback gets the system's
         * permission array split by the system's results, not the array stored here. Returns true
         * even without a callback, so the caller still removes the entry.
         */
        public boolean dispatchResult(Object target, int requestCode, String[] permissions, int[] grantResults) {
            if (ObjectUtils.equals(target, this.target) && this.requestCode == requestCode) {
                List[] results = PermissionUtils.splitResults(permissions, grantResults);
                if (null != callback) {
                    callback.onPermissionResult(requestCode, permissions, results[0], results[1]);
                }
                return true;
            }
            return false;
        }

        public void requestPermissions(Activity activity) {
            target = activity;
            // A null or empty permission array drops the request without calling the callback.
            if (null != permissions && permissions.length != 0) {
                List[] permissionsList = PermissionUtils.splitPermissions(activity, permissions);

                // If at least one permission is missing, the whole original array is sent to the
                // system, including the ones already held.
                if (null != permissionsList[1] && permissionsList[1].size() != 0) {
                    // 请求权限
                    ActivityCompat.requestPermissions(activity, permissions, requestCode);
                } else {
                    // All permissions are held, so no system dialog is shown. For ["CAMERA"]
                    // already held, the callback receives granted [CAMERA] and denied null.
                    PendingRequests.requests.remove(this);
                    if (null != callback) {
                        callback.onPermissionResult(requestCode, permissions, permissionsList[0], permissionsList[1]);
                    }
                }
            } else {
                PendingRequests.requests.remove(this);
            }
        }

    }

    /**
     * Either list passed to onPermissionResult may be null when no permission falls into that
     * group.
     */
    public interface PermissionCallback {

        void onPermissionResult(int requestCode, String[] permissions, List granted, List denied);
    }

}

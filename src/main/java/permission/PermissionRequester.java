package permission;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

/**
 * Requests runtime permissions and reports the result to a listener.
 */
public class PermissionRequester {

    /** Whether the system would show a rationale for permission, i.e. it was denied once without "don't ask again". */
    public static boolean shouldShowRationale(Activity activity, String permission) {
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
    }
}

package permission

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.Settings
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import java.util.concurrent.atomic.AtomicInteger

/**
 * Requests runtime permissions: `with(context).permissions(...).request(listener)`. Permissions
 * already held are reported granted at once; the others are asked for through the context's
 * activity, and the answer is delivered to the listener.
 */
class PermissionRequester private constructor(private val context: Context) {
    /**
     * The requested names, kept in the order they were added.
     */
    private val permissions = ArrayList<String>()

    fun permissions(vararg names: String) = apply { permissions.addAll(names) }

    @JvmName("permissionsOf")
    fun permissions(names: Array<String>) = apply { permissions.addAll(names) }

    fun permissions(names: List<String>) = apply { permissions.addAll(names) }

    fun request(listener: PermissionListener) {
        // Permissions already held are never asked for again; missing keeps the request order.
        val held = permissions.filter { isGranted(context, it) }
        val missing = permissions - held.toSet()
        // With nothing to ask for, including an empty request, the result is reported at once and
        // no activity is needed.
        if (missing.isEmpty()) {
            listener.onGranted(held, true)
            return
        }
        // Throws a ClassCastException when context is neither an activity nor a wrapper around
        // one, for example the application context.
        val activity = findActivity(context)
        // A var, so that the callback can reach the launcher it was registered with.
        var launcher: ActivityResultLauncher<Array<String>>? = null
        // This register overload has no lifecycle owner, so it works after onCreate but must be
        // unregistered by hand. The callback does that first. A new key per request keeps
        // concurrent requests apart.
        launcher = activity.activityResultRegistry.register(
            "permission#" + keys.incrementAndGet(),
            ActivityResultContracts.RequestMultiplePermissions()
        ) { result ->
            launcher!!.unregister()
            // Permissions held beforehand are included, so the granted list covers the whole
            // request.
            val granted = held + missing.filter { result[it] == true }
            val denied = missing.filter { result[it] != true }
            // A partial result calls both methods, onGranted first.
            if (granted.isNotEmpty()) {
                listener.onGranted(granted, denied.isEmpty())
            }
            if (denied.isNotEmpty()) {
                // No rationale after a denial means "don't ask again". never is true only when
                // that holds for every denied permission.
                listener.onDenied(denied, denied.none { shouldShowRationale(activity, it) })
            }
        }
        launcher.launch(missing.toTypedArray())
    }

    companion object {
        /**
         * Shared by all requesters, so registration keys never repeat within the process.
         */
        private val keys = AtomicInteger()

        @JvmStatic
        fun with(context: Context) = PermissionRequester(context)

        /** Whether the system would show a rationale for permission, i.e. it was denied once without "don't ask again". */
        @JvmStatic
        fun shouldShowRationale(activity: Activity, permission: String): Boolean {
            return ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)
        }

        /**
         * Opens the app's settings page, where denied permissions can be granted by hand: the
         * all-files access page when permissions holds MANAGE_EXTERNAL_STORAGE, else the app's details.
         */
        @JvmStatic
        fun openSettings(context: Context, permissions: List<String?>?) {
            // Before API 30 there is no all-files access page.
            val allFiles = Build.VERSION.SDK_INT >= 30 &&
                permissions?.contains(Manifest.permission.MANAGE_EXTERNAL_STORAGE) == true
            val intent = Intent(
                if (allFiles) Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION
                else Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.packageName, null)
            )
            // Starting an activity from a context that is not an activity requires a new task.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }

        /** All-files access is a special permission, held when the user has allowed it in settings. */
        private fun isGranted(context: Context, permission: String): Boolean {
            // Below API 30 this is checked like any other permission.
            if (permission == Manifest.permission.MANAGE_EXTERNAL_STORAGE && Build.VERSION.SDK_INT >= 30) {
                return Environment.isExternalStorageManager()
            }
            return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
        }

        private fun findActivity(context: Context): ComponentActivity {
            var c = context
            while (c !is ComponentActivity) {
                c = (c as ContextWrapper).baseContext
            }
            return c
        }
    }
}

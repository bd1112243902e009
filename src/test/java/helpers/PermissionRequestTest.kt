/*
 * Checks that PermissionRequester passes two permissions to the activity in order and calls the
 * listener only once the activity's result arrives. A mixed answer is then split into one
 * onGranted and one onDenied call. The listener records each call as a string, so order and
 * arguments are compared in one assertion.
 */
package helpers

import android.Manifest.permission.CAMERA
import android.Manifest.permission.RECORD_AUDIO
import android.content.pm.PackageManager.PERMISSION_DENIED
import android.content.pm.PackageManager.PERMISSION_GRANTED
import me.yokeyword.fragmentation.SupportActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import permission.PermissionListener
import permission.PermissionRequester

@RunWith(RobolectricTestRunner::class)
class PermissionRequestTest {
    private val activity = Robolectric.buildActivity(SupportActivity::class.java).setup().get()
    private val calls = ArrayList<String>()
    private val listener = object : PermissionListener {
        override fun onGranted(permissions: MutableList<String>, all: Boolean) {
            calls += "granted $permissions $all"
        }

        override fun onDenied(permissions: MutableList<String>, never: Boolean) {
            calls += "denied $permissions $never"
        }
    }

    @Test
    fun theActivitysAnswerReachesTheListenerGrantedAndDenied() {
        PermissionRequester.with(activity).permissions(arrayOf(CAMERA, RECORD_AUDIO)).request(listener)
        // Robolectric's activity shadow records the last requestPermissions call, which gives the
        // request code and permissions to answer with.
        val asked = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(CAMERA, RECORD_AUDIO), asked.requestedPermissions.toList())
        assertEquals(emptyList<String>(), calls)

        // With CAMERA granted and RECORD_AUDIO denied, onGranted gets only CAMERA with all false,
        // since not every permission asked for was granted.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PERMISSION_GRANTED, PERMISSION_DENIED))
        // no rationale to show: denied for good, so the callers open the settings page
        assertEquals(listOf("granted [$CAMERA] false", "denied [$RECORD_AUDIO] true"), calls)
    }
}

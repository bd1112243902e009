package helper

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Vibrator
import androidx.core.content.ContextCompat
import app.support.AppContext
import permission.PermissionListener
import permission.PermissionRequester
import util.PreferenceHelper

/**
 * The metal detector's settings (alarm limit, keep the screen on, alarm on or off), kept in the
 * app's preferences, and its alarm: a short vibration.
 */
class PrefsStore {
    /**
     * The store is read when a PrefsStore is built, so AppContext.activity must already be set.
     */
    private val prefs = PreferenceHelper.getInstance()

    /**
     * A key that was never stored reads as false.
     */
    fun readSharedPreferencesByBool(key: String): Boolean = prefs.getBoolean(key, false)

    /** The stored text, or "" when there is none. */
    fun getString(key: String): String? = prefs.getString(key) ?: ""

    fun putString(key: String, value: String) = prefs.putString(key, value)

    /**
     * The alarm counts as on until "alarm_enabled" is stored as false.
     */
    fun isAlarmEnabled(): Boolean = prefs.getBoolean("alarm_enabled", true)

    fun triggerAlarm() {
        // Throws when AppContext.activity is null.
        val vibrator = AppContext.activity!!.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        vibrator.vibrate(ALARM_MS)
    }

    /** The alarm vibrates, which needs the VIBRATE permission. */
    fun hasPermission(): Boolean =
        ContextCompat.checkSelfPermission(AppContext.activity!!, Manifest.permission.VIBRATE) == PackageManager.PERMISSION_GRANTED

    fun requestPermission(context: Context) {
        // The listener overrides nothing, so the outcome is not reported here; hasPermission tells
        // whether it was granted.
        PermissionRequester.with(context).permissions(Manifest.permission.VIBRATE).request(object : PermissionListener {})
    }

    companion object {
        const val ALARM_MS = 200L
    }
}

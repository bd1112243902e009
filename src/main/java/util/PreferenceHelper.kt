package util

import android.content.Context
import android.content.SharedPreferences
import app.support.AppContext

/**
 * The app's one key-value store (the saved user, the agreement flag, the last SMS time), kept in
 * SharedPreferences. getInstance needs AppContext.activity set.
 */
class PreferenceHelper private constructor(private val prefs: SharedPreferences) {

    fun getString(key: String): String? = prefs.getString(key, null)

    /**
     * apply writes in the background, but reads made right after already see the new value. A null
     * value removes the key.
     */
    fun putString(key: String, value: String?) = prefs.edit().putString(key, value).apply()

    fun getBoolean(key: String, defValue: Boolean) = prefs.getBoolean(key, defValue)

    fun putBoolean(key: String, value: Boolean) = prefs.edit().putBoolean(key, value).apply()

    /** Reads a long such as "sms_time". */
    fun getProperty(key: String, defValue: Long) = prefs.getLong(key, defValue)

    fun putLong(key: String, value: Long) = prefs.edit().putLong(key, value).apply()

    companion object {
        @JvmStatic
        fun getInstance() = PreferenceHelper(
            AppContext.activity!!.getSharedPreferences("preferences", Context.MODE_PRIVATE)
        )
    }
}

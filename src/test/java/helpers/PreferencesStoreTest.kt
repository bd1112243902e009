/*
 * Checks that a string, a long and a boolean written through PreferenceHelper while
 * AppContext.activity holds one activity are read back after it is set to a second activity. The
 * defaults passed to the getters (0L, false) differ from the stored values, so a value that was
 * not kept fails the asserts.
 */
package helpers

import app.support.AppContext
import me.yokeyword.fragmentation.SupportActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import util.PreferenceHelper

@RunWith(RobolectricTestRunner::class)
class PreferencesStoreTest {
    @After
    fun forgetActivity() {
        // AppContext.activity is shared state, so it is cleared after each test to keep this
        // test's activity from reaching later ones.
        AppContext.activity = null
    }

    @Test
    fun whatOneScreenWritesTheNextLaunchReadsBack() {
        AppContext.activity = Robolectric.buildActivity(SupportActivity::class.java).setup().get()
        // LoginFragment and AgreementResultListener write
        PreferenceHelper.getInstance().putString("user", "{\"phone\":\"13800000000\"}")
        PreferenceHelper.getInstance().putLong("sms_time", 1234L)
        PreferenceHelper.getInstance().putBoolean("agreement", true)

        // a new activity: WelcomeFragment, LoginFragment and WebFragment read
        AppContext.activity = Robolectric.buildActivity(SupportActivity::class.java).setup().get()
        assertEquals("{\"phone\":\"13800000000\"}", PreferenceHelper.getInstance().getString("user"))
        assertEquals(1234L, PreferenceHelper.getInstance().getProperty("sms_time", 0L))
        assertTrue(PreferenceHelper.getInstance().getBoolean("agreement", false))
    }
}

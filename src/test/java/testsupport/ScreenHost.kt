package testsupport

import android.os.Looper
import app.support.AppContext
import me.yokeyword.fragmentation.SupportFragment
import org.robolectric.Shadows.shadowOf

/**
 * Opens a screen the way the app does: the app is started from its launcher activity to the home
 * grid, and the screen's own launcher starts it from the top page, as HomeAdapter.openTool does.
 */
object ScreenHost {

    fun <T : SupportFragment> open(launch: (SupportFragment) -> Unit): T {
        val activity = AppRun.toHome()
        // The launcher receives whichever fragment is on top after toHome.
        launch(AppContext.topFragment)
        idle()
        // The cast to T is unchecked, so a wrong T fails only where the result is used.
        @Suppress("UNCHECKED_CAST")
        return activity.topFragment() as T
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()
}

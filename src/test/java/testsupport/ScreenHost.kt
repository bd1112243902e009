package testsupport

import android.view.View
import android.widget.FrameLayout
import app.support.AppContext
import com.ps.base.basic.BaseActivity
import me.yokeyword.fragmentation.SupportFragment
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import android.os.Looper

/**
 * Hosts a screen the way the app does until the start chain compiles: a BaseActivity with a root
 * fragment, from which the screen's own launcher starts it.
 */
object ScreenHost {
    val containerId = View.generateViewId()

    fun <T : SupportFragment> open(launch: (SupportFragment) -> Unit): T {
        val activity = Robolectric.buildActivity(BaseActivity::class.java).setup().get()
        // what TBApplication's activity callbacks do once it is in the build
        AppContext.activity = activity
        activity.setContentView(FrameLayout(activity).apply { id = containerId })
        val root = SupportFragment()
        activity.loadRootFragment(containerId, root)
        idle()
        launch(root)
        idle()
        @Suppress("UNCHECKED_CAST")
        return activity.topFragment() as T
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()
}

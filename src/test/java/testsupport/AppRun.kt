package testsupport

import android.os.Looper
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.ps.tb.R
import com.ps.tb.adapter.HomeAdapter
import com.ps.tb.bean.FunctionInfoBean
import com.ps.tb.ui.HomeFragment
import com.ps.tb.ui.MainActivity
import com.ps.tb.ui.MainFragment
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import server.StandInServer
import java.time.Duration

/**
 * Runs the app from its launcher activity as a user would: the main looper's clock moves on in
 * steps while background requests to the stand-in server complete.
 */
object AppRun {

    fun launch(): MainActivity {
        StandInServer.start()
        return Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    fun run(millis: Long) {
        // millis is rounded down to 100 ms steps: run(150) moves one step and run(50) none. The 5
        // ms real sleep gives background threads time to post their answers between steps.
        repeat((millis / 100).toInt()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(5)
        }
    }

    /** Moves the clock on until condition holds; requests on other threads get up to 30 s of real time. */
    fun waitFor(what: String, condition: () -> Boolean) {
        // Real time, not looper time, bounds the wait, because requests on other threads move only
        // with the wall clock.
        val end = System.currentTimeMillis() + 30_000
        while (!condition()) {
            if (System.currentTimeMillis() > end) fail("timed out waiting for $what")
            run(100)
            Thread.sleep(15)
        }
    }

    /** The dialog shown under tag by the activity or by any of its screens. */
    fun dialog(activity: MainActivity, tag: String): DialogFragment? = dialogIn(activity.supportFragmentManager, tag)

    private fun dialogIn(fm: FragmentManager, tag: String): DialogFragment? =
        fm.fragments.filterIsInstance<DialogFragment>().firstOrNull { it.tag == tag }
            ?: fm.fragments.firstNotNullOfOrNull { dialogIn(it.childFragmentManager, tag) }

    /** Launches the app, agrees on a first run, and waits for the home grid. */
    fun toHome(): MainActivity {
        val activity = launch()
        waitFor("the home grid") {
            // Pressing inside the condition agrees whenever the dialog shows and does nothing when
            // it does not, so repeat runs skip it.
            dialog(activity, "agreementDialog")?.view?.findViewById<View>(R.id.y4)?.performClick()
            activity.topFragment() is MainFragment
        }
        // 300 ms more lets the home screen settle once MainFragment is on top.
        run(300)
        return activity
    }

    fun home(activity: MainActivity): HomeFragment =
        (activity.topFragment() as MainFragment).fragments[0] as HomeFragment

    /** Opens menuId's tool as HomeAdapter.openTool does (no ad first) and returns the grid's item. */
    fun openTool(activity: MainActivity, menuId: Int): FunctionInfoBean {
        val adapter = home(activity).binding.recyclerView.innerAdapter as HomeAdapter
        val bean = adapter.items.map { it as FunctionInfoBean }.first { it.menuId == menuId }
        adapter.openTool(bean)
        shadowOf(Looper.getMainLooper()).idle()
        return bean
    }

    /** Lays the window out and taps the grid item of menuId, as a finger would. */
    fun tap(activity: MainActivity, menuId: Int) {
        val grid = home(activity).binding.recyclerView
        // A menuId missing from the grid gives -1 here and ends in the !! below failing.
        val position = grid.innerAdapter.items.indexOfFirst { (it as FunctionInfoBean).menuId == menuId }
        // A view holder exists only once its row is laid out, so the tap must come after the
        // scroll and the layout.
        grid.scrollToPosition(position)
        layOut(activity)
        grid.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    /** Measures and lays the window out at 1080x1920, as a frame would. */
    fun layOut(activity: android.app.Activity) = layOut(activity.window.decorView)

    /** Measures and lays a window's root view out at 1080x1920 (a dialog's, for one). */
    fun layOut(root: View) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
    }
}

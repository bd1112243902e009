package start

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import testsupport.AppRun
import java.io.File
import java.io.FileOutputStream

/**
 * The start command (see README): the host's part only. It starts the stand-in server, creates
 * the app's MainActivity from the manifest, lets the main looper run the welcome flow (pressing
 * the agreement's "同意" as a user does on a first run), then prints the fragment on top and the
 * texts on screen, and writes a screenshot to target/start.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        val activity = AppRun.launch()
        // The loop gives up to 100 rounds of 100 ms of looper time (10 s in all). The agreement is
        // pressed whenever its dialog is there, and the ?. calls make a round do nothing when it
        // is not.
        repeat(100) {
            AppRun.run(100)
            AppRun.dialog(activity, "agreementDialog")?.view?.findViewById<View>(com.ps.tb.R.id.y4)?.performClick()
        }
        println("top fragment: " + activity.topFragment()?.javaClass?.name)
        AppRun.layOut(activity)
        val root = activity.window.decorView
        println("texts on screen: " + texts(root).joinToString(" | "))
        // 1080x1920 matches AppRun.layOut, so the laid-out window fills the bitmap.
        val bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target").mkdirs()
        FileOutputStream("target/start.png").use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: target/start.png")
    }

    private fun texts(view: View): List<String> = when {
        // Hidden views and blank texts are left out, so the list holds only what a user would see.
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}

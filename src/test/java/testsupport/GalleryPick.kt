package testsupport

import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.READ_MEDIA_IMAGES
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.app.Activity
import android.content.ContentUris
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.ImageView
import app.support.AppContext
import com.ps.base.dialog.FaceConfirmDialog
import org.robolectric.Shadows.shadowOf
import java.io.ByteArrayOutputStream
import java.io.File

/**
 * A gallery pick as the image tools ask for it: the pick button, the app's note on the gallery
 * permission (okayed), the permission (held), and the picker's answer as the activity result.
 */
object GalleryPick {
    /** The bitmap as a PNG file in the cache, and its file Uri, as a gallery pick gives. */
    fun uriOf(context: Context, bitmap: Bitmap): Uri {
        val file = File(context.cacheDir, "picked_${System.nanoTime()}.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return Uri.fromFile(file)
    }

    /** A w x h bitmap, left half one colour and right half another. */
    fun halves(w: Int, h: Int, left: Int, right: Int): Bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888).apply {
        eraseColor(right)
        for (x in 0 until w / 2) for (y in 0 until h) setPixel(x, y, left)
    }

    /** The bitmap an image view shows, if any. */
    fun shown(view: ImageView): Bitmap? = (view.drawable as? BitmapDrawable)?.bitmap

    /** Presses a button that needs the gallery permissions, with them held, and okays the app's note on them. */
    fun pressWithGalleryAccess(button: View) {
        val activity = AppContext.activity!!
        shadowOf(activity.application).grantPermissions(READ_MEDIA_IMAGES, READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE)
        button.performClick()
        ScreenHost.idle()
        activity.supportFragmentManager.fragments.filterIsInstance<FaceConfirmDialog>().lastOrNull()
            ?.requireView()?.findViewById<View>(com.ps.base.R.id.l)?.performClick()
        ScreenHost.idle()
    }

    /** Presses pickButton and answers the gallery with uri, then runs the looper until loaded() holds. */
    fun pick(pickButton: View, uri: Uri, loaded: () -> Boolean) {
        val activity = AppContext.activity!!
        pressWithGalleryAccess(pickButton)
        val request = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(uri))
        waitFor(loaded)
    }

    /** Glide decodes off the main thread: runs the main looper until done() holds. */
    fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(10)
            ScreenHost.idle()
        }
    }

    /** Catches the next image the app saves to the gallery; decode() reads it once written. */
    class NextSave(context: Context) {
        private val bytes = ByteArrayOutputStream()

        init {
            val resolver = shadowOf(context.contentResolver)
            resolver.setNextDatabaseIdForInserts(1)
            resolver.registerOutputStream(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1), bytes)
        }

        fun decode(): Bitmap? = bytes.toByteArray().let { BitmapFactory.decodeByteArray(it, 0, it.size) }
    }
}

package testsupport

import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.READ_MEDIA_IMAGES
import android.Manifest.permission.READ_MEDIA_VIDEO
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.app.Activity
import android.content.ContentUris
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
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
 * A gallery pick as the picture and video tools ask for it: the pick button, the app's note on the
 * gallery permission (okayed), the permission (held), and the picker's answer as the activity result.
 */
object GalleryPick {
    /** The bitmap as a PNG file in the cache, and its file Uri, as a gallery pick gives. */
    fun uriOf(context: Context, bitmap: Bitmap): Uri {
        // nanoTime keeps each call's file name distinct within a run.
        val file = File(context.cacheDir, "picked_${System.nanoTime()}.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return Uri.fromFile(file)
    }

    /** A w x h bitmap, left half one colour and right half another. */
    fun halves(w: Int, h: Int, left: Int, right: Int): Bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888).apply {
        // The bitmap is filled with right, then the first w/2 columns are painted left. For an odd
        // w the middle column stays right: w = 5 gives 2 left and 3 right.
        eraseColor(right)
        for (x in 0 until w / 2) for (y in 0 until h) setPixel(x, y, left)
    }

    /** The bitmap an image view shows, if any. */
    fun shown(view: ImageView): Bitmap? = (view.drawable as? BitmapDrawable)?.bitmap

    /** Answers the newest confirm dialog (a choice, or the app's note on a permission): its ok button, or its cancel button. */
    fun answerDialog(ok: Boolean = true) {
        ScreenHost.idle()
        // last() takes the newest dialog and throws NoSuchElementException when none is shown.
        AppContext.activity!!.supportFragmentManager.fragments.filterIsInstance<FaceConfirmDialog>().last()
            .requireView().findViewById<View>(if (ok) com.ps.base.R.id.l else com.ps.base.R.id.e)!!.performClick()
        ScreenHost.idle()
    }

    /** The gallery permissions held, and the app's note on them okayed (it shows only while they are not held). */
    private fun allowAccess() {
        val gallery = arrayOf(READ_MEDIA_IMAGES, READ_MEDIA_VIDEO, READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE)
        // This is checked before granting, because the note shows only while the permissions are
        // missing, and answering a dialog that never appeared would fail.
        val held = gallery.all { AppContext.activity!!.checkSelfPermission(it) == PackageManager.PERMISSION_GRANTED }
        // All four are granted whatever the SDK level, so both the media and the storage checks
        // pass.
        shadowOf(AppContext.activity!!.application).grantPermissions(*gallery)
        if (!held) answerDialog()
    }

    /** Presses a button that needs the gallery permissions, with them held, and okays the app's note on them. */
    fun pressWithGalleryAccess(button: View) {
        button.performClick()
        allowAccess()
    }

    /** Once a pick is asked for: the access allowed, and the picker's answer, uri, as the activity result. */
    fun answer(uri: Uri) {
        allowAccess()
        val activity = AppContext.activity!!
        // The pick must already have started an activity for result. Answering with its intent
        // routes the result back to that request.
        val request = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(uri))
        ScreenHost.idle()
    }

    /** Presses pickButton and answers the gallery with uri, then runs the looper until loaded() holds. */
    fun pick(pickButton: View, uri: Uri, loaded: () -> Boolean) {
        pickButton.performClick()
        answer(uri)
        waitFor(loaded)
    }

    /**
     * Work on other threads (Glide's decoding, a video's encoding) posts back: runs the main looper,
     * what is already queued first, until done() holds.
     */
    fun waitFor(done: () -> Boolean) {
        // 30 s of real time bounds the wait, because the other threads are not driven by the
        // looper.
        val end = System.currentTimeMillis() + 30_000
        while (true) {
            // The looper is idled before each check, so work queued before the call runs first.
            ScreenHost.idle()
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(10)
        }
    }

    /** Catches the next image the app saves to the gallery; decode() reads it once written. */
    class NextSave(context: Context) {
        private val bytes = ByteArrayOutputStream()

        init {
            val resolver = shadowOf(context.contentResolver)
            // Pinning the next insert id to 1 makes the saved image's Uri end in /1, where the
            // stream is registered.
            resolver.setNextDatabaseIdForInserts(1)
            resolver.registerOutputStream(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1), bytes)
        }

        /**
         * This gives null until the app has written a decodable image.
         */
        fun decode(): Bitmap? = bytes.toByteArray().let { BitmapFactory.decodeByteArray(it, 0, it.size) }
    }
}

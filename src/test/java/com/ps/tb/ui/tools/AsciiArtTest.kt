/*
 * Exercises FFPicFragment, which redraws a picked picture or video out of the typed characters.
 * The first button converts, and the third opens a chooser that GalleryPick answers with image or
 * video. The picture test checks the toasts for missing text and missing media, then inspects both
 * the shown bitmap and the file saved under the app's Pictures folder. The video test picks a rate
 * from an AlertDialog and measures the produced file with MediaPicks.videoLength. NATIVE graphics
 * mode is needed so that bitmaps hold real pixels.
 */
package com.ps.tb.ui.tools

import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Environment
import androidx.appcompat.app.AlertDialog
import app.filetools.BitmapUtils
import com.ps.base.dialog.LoadingDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import testsupport.GalleryPick
import testsupport.ScreenHost
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AsciiArtTest {
    @get:Rule
    val tmp = TemporaryFolder()

    private fun open() = ScreenHost.open<FFPicFragment> { FFPicFragment.start(it, null) }

    @Test
    fun aPictureIsDrawnWithTheTypedCharactersInItsColoursAndSaved() {
        val screen = open()
        val b = screen.binding
        b.firstButton.performClick()
        assertEquals("请输入转化内容", ShadowToast.getTextOfLatestToast())
        b.editText.setText("工具")
        b.firstButton.performClick()
        assertEquals("请先选择图片或视频", ShadowToast.getTextOfLatestToast())

        val picture = MediaPicks.png(File(tmp.root, "red.png"), BitmapUtils.createSolidBitmap(120, 120, Color.RED))
        b.thirdButton.performClick()
        GalleryPick.answerDialog(true) // 图片
        GalleryPick.answer(Uri.fromFile(picture))
        // Conversion must not start before the picked picture is shown, so this waits until its
        // first pixel reads red.
        GalleryPick.waitFor { (b.imageView.getDrawable() as? BitmapDrawable)?.bitmap?.getPixel(0, 0) == Color.RED }

        b.firstButton.performClick()
        // The LoadingDialog stays attached while the conversion runs, so its removal marks the end
        // of the job.
        GalleryPick.waitFor { screen.parentFragmentManager.fragments.none { it is LoadingDialog } }
        val shown = (b.imageView.getDrawable() as BitmapDrawable).bitmap
        // The result is saved under the source file's own name.
        val saved = File(screen.requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES), "red.png")
        for (art in listOf(shown, BitmapFactory.decodeFile(saved.path))) {
            // Copies all 120 × 120 pixels into one array, row after row, with a stride equal to
            // the width.
            val pixels = IntArray(120 * 120).also { art.getPixels(it, 0, 120, 0, 0, 120, 120) }
            // red characters on the black ground, and nothing else but their smoothed edges
            assertTrue(pixels.count { it == Color.RED } > 300)
            // These counts are lower bounds out of 14,400 pixels, so they hold whatever glyph
            // shapes the font draws.
            assertTrue(pixels.count { it == Color.BLACK } > 3000)
            assertTrue(pixels.all { Color.green(it) == 0 && Color.blue(it) == 0 })
        }
    }

    @Test
    fun aVideoIsRedrawnFrameByFrameAndJoinedAtTheChosenRate() {
        // five frames at 5 fps: one second
        val video = MediaPicks.video(tmp.root, 64, 48, 5, Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW, Color.CYAN)
        val screen = open()
        val b = screen.binding
        b.editText.setText("工具")
        b.thirdButton.performClick()
        GalleryPick.answerDialog(false) // 视频
        GalleryPick.answer(Uri.fromFile(video))

        b.firstButton.performClick()
        ScreenHost.idle()
        val rates = ShadowDialog.getLatestDialog() as AlertDialog
        // Item 1 of the rate list must read 10fps; clicking it starts the render at that rate.
        assertEquals("10fps", rates.listView.adapter.getItem(1))
        rates.listView.performItemClick(rates.listView.getChildAt(1), 1, 1)
        // videoUrl stays empty until the rendered file exists, so it marks the end of the video
        // job.
        GalleryPick.waitFor { screen.videoUrl.isNotEmpty() }

        // ten character frames, joined at 10 fps: the same second
        val (frames, seconds) = MediaPicks.videoLength(File(screen.videoUrl))
        assertEquals(10, frames)
        assertEquals(1.0, seconds, 0.01)
        GalleryPick.waitFor { screen.parentFragmentManager.fragments.any { it is com.ps.base.dialog.FaceConfirmDialog } }
    }
}

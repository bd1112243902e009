/*
 * Checks the video watermark screen end to end. It refuses to work without a video or a watermark,
 * then picks a short grey video and a blue watermark. The watermark is placed at video point (20,
 * 10) through fields in preview pixels. The output path is read from the confirm dialog, and the
 * decoded frames are checked to show the watermark at that point, scaled with the output.
 */
package com.ps.tb.ui.tools

import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.widget.TextView
import app.filetools.BitmapUtils
import com.ps.base.R
import com.ps.base.dialog.FaceConfirmDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import testsupport.GalleryPick
import testsupport.ScreenHost
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class VideoWatermarkTest {
    @get:Rule
    val tmp = TemporaryFolder()

    /**
     * Loose colour tests, since encoding shifts pixel values: blue means a high blue and a low red
     * channel, and grey means both channels near mid range.
     */
    private fun isBlue(p: Int) = Color.blue(p) > 180 && Color.red(p) < 80
    private fun isGray(p: Int) = Color.red(p) in 100..156 && Color.blue(p) in 100..156

    @Test
    fun theWatermarkLandsOnTheVideoWhereItWasPlacedOnThePreview() {
        val screen = ScreenHost.open<VideoWaterFragment> { VideoWaterFragment.start(it, null) }
        val b = screen.binding
        b.btnSelectWater.performClick()
        assertEquals("请选择视频", ShadowToast.getTextOfLatestToast())
        b.btnStart.performClick()
        assertEquals("请选择视频和水印", ShadowToast.getTextOfLatestToast())

        // 0.6 s of grey 160x120 frames, and a blue 20x10 watermark
        val video = MediaPicks.video(tmp.root, 160, 120, 5, Color.GRAY, Color.GRAY, Color.GRAY)
        b.btnSelectVideo.performClick()
        GalleryPick.answer(Uri.fromFile(video))
        val water = GalleryPick.uriOf(screen.requireContext(), BitmapUtils.createSolidBitmap(20, 10, Color.BLUE))
        GalleryPick.pick(b.btnSelectWater, water) { screen.watermarkBitmap != null }
        // scale converts video pixels to preview pixels; the width field shows the 20-pixel
        // watermark width times it, so the positions typed below use the same factor.
        val scale = screen.scale
        assertEquals("${(20 * scale).toInt()}", b.etWaterW.text.toString())

        // placed at (20, 10) of the video, in preview pixels
        b.etWaterX.setText("${(20 * scale).toInt()}")
        b.etWaterY.setText("${(10 * scale).toInt()}")
        b.btnStart.performClick()
        GalleryPick.waitFor { screen.parentFragmentManager.fragments.any { it is FaceConfirmDialog } }
        val dialog = screen.parentFragmentManager.fragments.filterIsInstance<FaceConfirmDialog>().last()
        val path = dialog.requireView().findViewById<TextView>(R.id.m)!!.text.removePrefix("视频地址:").toString()

        val frames = MediaPicks.frames(File(path), tmp.newFolder())
        assertEquals(18, frames.size) // 0.6 s at 30 fps
        // Frame 9 lies mid-clip, away from the first and last frames.
        val frame: Bitmap = frames[9]
        // 480 wide: three times the video, so the watermark covers (60, 30)-(120, 60)
        assertEquals(480, frame.width)
        assertEquals(360, frame.height)
        // (90, 45) is the watermark's centre; (150, 90) lies to its right and below it, and (30,
        // 15) to its left and above it, both on grey.
        assertTrue(isBlue(frame.getPixel(90, 45)))
        assertTrue(isGray(frame.getPixel(150, 90)))
        assertTrue(isGray(frame.getPixel(30, 15)))
    }
}

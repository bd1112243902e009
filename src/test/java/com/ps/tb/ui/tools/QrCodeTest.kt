/*
 * Checks the QR code maker with native graphics. The test picks a solid green logo and enters
 * mixed text, then generates. It checks the code's width and centre pixel and decodes the code
 * with ZXing. The saved file, taken through NextSave, must decode to the same text.
 */
package com.ps.tb.ui.tools

import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import testsupport.GalleryPick
import testsupport.GalleryPick.shown
import testsupport.ScreenHost

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class QrCodeTest {
    @Test
    fun makesAReadableQrCodeOfTheTextWithThePickedLogoAndSavesIt() {
        val screen = ScreenHost.open<QrCodeFragment> { QrCodeFragment.start(it, null) }
        val b = screen.binding
        b.btFloatScanCode.performClick()
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast())

        // Two halves of the same colour give a solid green 10 x 10 logo.
        val logo = GalleryPick.halves(10, 10, Color.GREEN, Color.GREEN)
        GalleryPick.pick(b.btFloatAddStyle, GalleryPick.uriOf(screen.requireContext(), logo)) { shown(b.imgQrcode) != null }
        b.etContent.setText("工具箱 toolbox 16")
        b.btFloatScanCode.performClick()
        val code = shown(b.imgPrint)!!
        // The generated bitmap must be exactly as wide as the view that shows it.
        assertEquals(b.imgPrint.width, code.width)
        // A green centre pixel shows the logo is drawn in the middle of the code.
        assertEquals(Color.GREEN, code.getPixel(code.width / 2, code.height / 2))
        // Decoding proves the logo still leaves the code readable. The text mixes Chinese
        // characters, Latin letters, a space and digits.
        assertEquals("工具箱 toolbox 16", read(code))

        val save = GalleryPick.NextSave(screen.requireContext())
        b.btFloatRead.performClick()
        assertEquals("工具箱 toolbox 16", read(save.decode()!!))
    }

    /**
     * Copies the pixels into an int array and wraps them as an RGB luminance source.
     * HybridBinarizer turns that into black and white, and QRCodeReader decodes it. ZXing throws
     * if it finds no code, which fails the test.
     */
    private fun read(code: Bitmap): String {
        val pixels = IntArray(code.width * code.height)
        code.getPixels(pixels, 0, code.width, 0, 0, code.width, code.height)
        val source = RGBLuminanceSource(code.width, code.height, pixels)
        return QRCodeReader().decode(BinaryBitmap(HybridBinarizer(source))).text
    }
}

/*
 * Checks the PDF upload screen, which is opened directly with a new instance. It picks a file
 * through GalleryPick and reads the FaceConfirmDialog that appears. For a PDF, the dialog shows a
 * download address that its button copies to the clipboard. For a text file the test expects a
 * refusal toast. Each test writes its files to a fresh TemporaryFolder.
 */
package com.ps.tb.ui.tools

import android.content.ClipboardManager
import android.content.Context
import android.net.Uri
import android.view.View
import android.widget.TextView
import com.ps.base.R
import com.ps.base.dialog.FaceConfirmDialog
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import testsupport.GalleryPick
import testsupport.ScreenHost
import java.io.File

/** Nothing in the app starts this screen; it is opened here as a screen is started. */
@RunWith(RobolectricTestRunner::class)
class PdfUploadTest {
    @get:Rule
    val tmp = TemporaryFolder()

    private fun open() = ScreenHost.open<Pdf2WordFragment> { it.start(Pdf2WordFragment()) }

    @Test
    fun anUploadedPdfGivesADownloadAddressToCopy() {
        val screen = open()
        // Uploading before a file is chosen only gives a toast.
        screen.binding.button2.performClick()
        assertEquals("请选择文件", ShadowToast.getTextOfLatestToast())

        // Minimal PDF header and end marker. It differs from the refused file in both name and
        // content.
        val pdf = File(tmp.root, "a.pdf").apply { writeText("%PDF-1.4\n%%EOF\n") }
        GalleryPick.pick(screen.binding.button1, Uri.fromFile(pdf)) {
            screen.parentFragmentManager.fragments.any { it is FaceConfirmDialog }
        }
        val dialog = screen.parentFragmentManager.fragments.filterIsInstance<FaceConfirmDialog>().last()
        assertEquals("下载地址:file://${pdf.path}", dialog.requireView().findViewById<TextView>(R.id.m)!!.text.toString())
        dialog.requireView().findViewById<View>(R.id.l)!!.performClick()
        val clipboard = screen.requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The clipboard gets the bare address, without the dialog's label.
        assertEquals("file://${pdf.path}", clipboard.primaryClip!!.getItemAt(0).text)
    }

    @Test
    fun aFileThatIsNoPdfIsRefusedWithTheServicesMessage() {
        val screen = open()
        val text = File(tmp.root, "a.txt").apply { writeText("hello") }
        // The refusal toast is passed as pick's wait condition, and nothing is asserted after it.
        GalleryPick.pick(screen.binding.button1, Uri.fromFile(text)) { ShadowToast.getTextOfLatestToast() == "不是PDF文件" }
    }
}

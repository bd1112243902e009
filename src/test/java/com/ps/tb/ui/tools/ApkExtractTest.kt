/*
 * Installs a package in the shadow PackageManager whose sourceDir points at a temporary file, then
 * opens ApkFragment. It taps the extract button on that app's row and clears the explanation
 * dialog. Finally it checks that the file copied into shared storage matches the source byte for
 * byte. Waits go through awaitAnswer because the list and the copy only complete after further
 * looper work.
 */
package com.ps.tb.ui.tools

import android.Manifest
import android.app.Application
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Environment
import android.view.View
import androidx.fragment.app.DialogFragment
import com.ps.tb.R
import org.junit.Assert.assertArrayEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import testsupport.ScreenHost
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ApkExtractTest {
    @Test
    fun listsAnInstalledAppAndCopiesItsApkOut() {
        // Each byte is the low eight bits of its index, giving a repeating ramp that the final
        // assertArrayEquals compares in full.
        val apk = File.createTempFile("notes", ".apk").apply { writeBytes(ByteArray(2_600_000) { it.toByte() }) }
        val packages = shadowOf(RuntimeEnvironment.getApplication().packageManager)
        packages.installPackage(PackageInfo().apply {
            packageName = "com.example.notes"
            applicationInfo = ApplicationInfo().apply {
                packageName = "com.example.notes"
                sourceDir = apk.path
                nonLocalizedLabel = "便签"
            }
        })
        // The app under test is also an installed package, so both get an icon. The list then
        // holds at least two rows, which the wait on itemCount > 1 relies on.
        listOf("com.ps.tb", "com.example.notes").forEach { packages.setApplicationIcon(it, ColorDrawable(Color.GREEN)) }
        // the user has allowed all-files access on this device's shared storage
        ShadowEnvironment.addExternalDir("emulated")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
        val screen = ScreenHost.open<ApkFragment> { ApkFragment.start(it, null) }
        val list = screen.binding.recyclerView
        awaitAnswer { list.adapter!!.itemCount > 1 }
        list.rowWith(R.id.tv_app_name, "便签").requireViewById<View>(R.id.btn_extract).performClick()
        ScreenHost.idle()
        // the app first explains why it asks for storage
        val explain = screen.parentFragmentManager.fragments.filterIsInstance<DialogFragment>().last()
        explain.requireView().requireViewById<View>(com.ps.base.R.id.l).performClick()

        // The copy lands under Documents in external storage, named after the label set on the
        // installed package.
        val out = File(Environment.getExternalStorageDirectory(), "Documents/便签.apk")
        awaitAnswer { out.length() == apk.length() }
        assertArrayEquals(apk.readBytes(), out.readBytes())
    }
}

/*
 * Drives app start and the home grid through AppRun helpers. The first launch must show the
 * agreement dialog, store consent and reach MainFragment with one banner and 51 grid items; a
 * second launch must skip the dialog. Other tests filter the grid by search and open each menuId,
 * checking that it lands on the expected fragment, dialog tag or activity. The last test checks
 * the double back press on home, with ExitTrap returning the exit code.
 */
package com.ps.tb.ui

import android.Manifest
import android.app.Application
import android.view.View
import com.ps.base.dialog.FaceConfirmDialog
import com.ps.tb.R
import com.ps.tb.bean.FunctionInfoBean
import com.ps.tb.ui.tools.AngleSquareActivity
import com.ps.tb.ui.tools.RulerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import testsupport.AppRun
import testsupport.ExitTrap
import util.PreferenceHelper

@RunWith(RobolectricTestRunner::class)
class StartChainTest {

    @Test
    fun firstRunAsksForConsentThenShowsHomeWithItsBannerAndLaterRunsDoNot() {
        val first = AppRun.launch()
        AppRun.waitFor("the agreement") { AppRun.dialog(first, "agreementDialog")?.view != null }
        // Tapping R.id.y4 in the agreement dialog is what sets the "agreement" preference checked
        // below.
        AppRun.dialog(first, "agreementDialog")!!.requireView().findViewById<View>(R.id.y4)!!.performClick()
        // the splash ad the server's params ask for shows, closes, and the home grid follows
        AppRun.waitFor("the home grid") { first.topFragment() is MainFragment }
        assertTrue(PreferenceHelper.getInstance().getBoolean("agreement", false))
        AppRun.run(500)
        // After 500 ms the banner must be the container's only child.
        assertEquals(1, AppRun.home(first).binding.container.childCount)
        assertEquals(51, AppRun.home(first).binding.recyclerView.innerAdapter.itemCount)

        val second = AppRun.launch()
        AppRun.waitFor("the home grid") { second.topFragment() is MainFragment }
        // The stored consent carries over to the second launch, so that launch shows no agreement
        // dialog.
        assertNull(AppRun.dialog(second, "agreementDialog"))
    }

    @Test
    fun searchKeepsItemsByNameThenByToolNameAndBlankRestores() {
        val activity = AppRun.toHome()
        val home = AppRun.home(activity)
        home.binding.searchInput.setText("转换")
        // The filter runs when hintText is tapped, not while typing. The kept list has the items
        // whose desc is a tool group first, followed by the two single tools.
        home.binding.hintText.performClick()
        AppRun.layOut(activity)
        val kept = home.binding.recyclerView.innerAdapter.items.map { (it as FunctionInfoBean).desc }
        assertEquals(listOf("文本工具集合", "语言工具集合", "财务工具集合", "日期工具集合", "单位工具集合",
            "开发工具集合", "编/解码工具集合", "汉语拼音转换器", "进制转换"), kept)
        // Clearing the text must bring back all 51 items without a tap.
        home.binding.searchInput.setText("")
        AppRun.layOut(activity)
        assertEquals(51, home.binding.recyclerView.innerAdapter.itemCount)
        // tap takes a menuId; opening the screen for menuId 13 shows that taps work on the
        // restored list.
        AppRun.tap(activity, 13)
        AppRun.waitFor("the kept item's tool") { activity.topFragment()!!.javaClass.simpleName == "ByteTranslateFragment" }
    }

    @Test
    fun everyGridItemOpensItsScreen() {
        // These permissions are granted up front so that tools which check them can open their
        // screens without a request.
        shadowOf(RuntimeEnvironment.getApplication() as Application).grantPermissions(Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        val activity = AppRun.toHome()
        val screens = mapOf(1 to "TranslateFragment", 2 to "LevelFragment", 3 to "CompassFragment", 4 to "NoiseFragment",
            5 to "SolidFragment", 6 to "SplitFragment", 7 to "ColorFetchFragment", 8 to "JHQueryPhoneFragment",
            9 to "JHQueryIDFragment", 12 to "StringLengthFragment", 13 to "ByteTranslateFragment",
            14 to "VideoWaterFragment", 15 to "RadiusFragment", 16 to "QrCodeFragment", 17 to "CompressScaleFragment",
            18 to "Pdf2WordWebFragment", 19 to "WebFragment", 20 to "CPFragment", 21 to "ScreenCheckFragment",
            22 to "ApkFragment", 23 to "FFPicFragment", 24 to "ColorBlindnessFragment", 26 to "MarqueeFragment",
            27 to "LightFragment", 28 to "LuckyFragment", 30 to "ScoreFragment", 34 to "DrawPicFragment",
            35 to "PureToneFragment", 36 to "WebFragment", 37 to "LowPolyFragment", 38 to "MetalDetectionFragment",
            39 to "SbccFragment", 40 to "FlashWaterFragment", 41 to "IpFragment", 42 to "DigitFragment",
            43 to "SketchFragment", 44 to "BlurFragment", 45 to "WebFragment")
        val dialogs = mapOf(29 to "diceDialog", 46 to "inputDialog") + (1001..1009).associateWith { "moreToolDialog" }
        val activities = mapOf(10 to RulerActivity::class.java, 11 to AngleSquareActivity::class.java)
        val ids = AppRun.home(activity).binding.recyclerView.innerAdapter.items.map { (it as FunctionInfoBean).menuId }
        // The expected maps must cover exactly the grid's menuIds, so an item added to or removed
        // from the grid fails here before anything is tapped.
        assertEquals(ids.toSet(), screens.keys + dialogs.keys + activities.keys)
        for (id in ids) {
            AppRun.tap(activity, id)
            // an ad may come first (one click in three) and closes by itself; the app's note
            // before a permission it needs is answered as a user goes on
            repeat(10) {
                // Ten steps of 500 ms give an ad time to close by itself; each step confirms any
                // FaceConfirmDialog that is open.
                AppRun.run(500)
                activity.supportFragmentManager.fragments.filterIsInstance<FaceConfirmDialog>().forEach {
                    it.requireView().findViewById<View>(com.ps.base.R.id.l)!!.performClick()
                }
            }
            when (id) {
                in screens -> {
                    assertEquals("menu $id", screens[id], activity.topFragment()!!.javaClass.simpleName)
                    // Popping the screen returns to home, so the next id starts from MainFragment.
                    activity.topFragment()!!.pop()
                }
                in dialogs -> {
                    val dialog = AppRun.dialog(activity, dialogs[id]!!)
                    assertNotNull("menu $id", dialog)
                    dialog!!.dismiss()
                }
                else -> {
                    // Drains every recorded start and keeps those with a component; the list must
                    // hold exactly one start, of the expected activity class.
                    val started = generateSequence { shadowOf(activity).nextStartedActivity }.mapNotNull { it.component?.className }
                    assertEquals("menu $id opens once", listOf(activities[id]!!.name), started.toList())
                }
            }
            AppRun.run(300)
            // Every item must leave the home screen on top once its screen, dialog or activity has
            // been dealt with.
            assertTrue(activity.topFragment() is MainFragment)
        }
    }

    @Test
    fun backOnHomeAsksForASecondPressThenExits() {
        val activity = AppRun.toHome()
        activity.onBackPressed()
        assertEquals("再点一次退出", ShadowToast.getTextOfLatestToast())
        assertTrue(activity.topFragment() is MainFragment)
        // The second press ends the app: the value ExitTrap.run returns must be 0, and the
        // activity must be finishing.
        val exit = ExitTrap.run { activity.onBackPressed() }
        assertEquals(0, exit)
        assertTrue(activity.isFinishing)
    }
}

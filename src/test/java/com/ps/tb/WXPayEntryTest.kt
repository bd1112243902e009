/*
 * Drives WXPayEntryActivity with pay results built the way the WeChat SDK delivers them. It also
 * checks that the manifest maps WeChat's expected entry name to that class. payResult serialises a
 * PayResp into a bundle, lets MMessageActV2.send start the target activity, then takes that
 * recorded intent and adds the token extra. The first test hands the intent to an activity that is
 * already running through newIntent, so the result is handled on a new intent rather than at
 * creation.
 */
package com.ps.tb

import android.app.Application
import android.content.Intent
import android.os.Bundle
import org.robolectric.RuntimeEnvironment
import app.support.AppContext
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayResp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class WXPayEntryTest {
    /** A pay result as the SDK sends it to the entry activity (the token is the one WeChat adds). */
    private fun payResult(errCode: Int, errStr: String): Intent {
        val app = RuntimeEnvironment.getApplication()
        val bundle = Bundle()
        PayResp().apply { this.errCode = errCode; this.errStr = errStr }.toBundle(bundle)
        // send only asks to start the named activity; Robolectric records the start instead of
        // launching anything, so the intent can be replayed by hand.
        MMessageActV2.send(app, MMessageActV2.Args().apply {
            targetPkgName = app.packageName
            targetClassName = WXPayEntryActivity::class.java.name
            content = "weixin://sendresp"
            this.bundle = bundle
        })
        return shadowOf(app).nextStartedActivity.putExtra("wx_token_key", "com.tencent.mm.openapi.token")
    }

    @Test
    fun theNewIntentsPayResultIsHandled() {
        val controller = Robolectric.buildActivity(WXPayEntryActivity::class.java).setup()
        AppContext.activity = controller.get()
        // The errStr sent with the cancel code must come back as the latest toast, and the
        // activity must finish after handling it.
        controller.newIntent(payResult(BaseResp.ErrCode.ERR_USER_CANCEL, "用户取消"))
        assertEquals("用户取消", ShadowToast.getTextOfLatestToast())
        assertTrue(controller.get().isFinishing)
    }

    @Test
    fun weChatsEntryNameReachesTheActivity() {
        val app = RuntimeEnvironment.getApplication()
        // The class name is built under the package's wxapi subpackage, which is a different name
        // from the real class.
        val intent = Intent().setClassName(app, "${app.packageName}.wxapi.WXPayEntryActivity")
        // resolveActivity returns null when the manifest has no such entry, so the !! fails the
        // test then; targetActivity is set only when the entry is an alias.
        val found = app.packageManager.resolveActivity(intent, 0)!!.activityInfo
        assertEquals(WXPayEntryActivity::class.java.name, found.targetActivity)
    }
}

/*
 * Helpers for ad tests: tests start an activity with the ad SDK initialised, build request lists
 * for a task, let the main looper run, and compare the ordered event strings a RecordingListener
 * collects.
 */
package com.ps.ad.ad

import ad.listener.AdEventAdapter
import ad.touch.AdInitializer
import android.os.Looper
import android.view.View
import callbacks.InitCallback
import com.ps.ad.beans.BaseAdBean
import com.ps.ad.beans.H5AdRequestBean
import com.ps.ad.beans.H5AdRequestList
import com.ps.ad.configs.AdConfigBuilder
import me.yokeyword.fragmentation.SupportActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** An activity with the ad SDK started, as WelcomeFragment.runSdkInit leaves it. */
fun startAdActivity(): SupportActivity {
    val activity = Robolectric.buildActivity(SupportActivity::class.java).setup().get()
    val config = AdConfigBuilder.newBuilder().setPangleId("pangle-app").setPangleName("tb").setGdtId("gdt-app").setDebug(false).build()
    AdInitializer.init(activity.application, config, object : InitCallback {
        override fun onInitFinished(success: Boolean) {}
    })
    // Runs whatever the init has posted to the main looper, so a test starts after that work; the
    // callback ignores whether init succeeded.
    idle()
    return activity
}

/** One request list of a task, as the app's screens build it. */
fun requests(type: Int, task: String, vararg codes: String) = H5AdRequestList().apply {
    // One bean per code, in order: each code is passed twice and the task twice, with the same
    // type and "pangle" for every entry.
    for (code in codes) add(H5AdRequestBean(code, code, task, task, type, "pangle"))
}

/**
 * With 0 ms it runs only tasks already due; a larger value moves the looper's clock forward and
 * runs delayed posts that fall due within it.
 */
fun idle(millis: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

/** Writes down the events the app's listeners hear, in order. */
open class RecordingListener : AdEventAdapter() {
    val events = ArrayList<String>()
    var view: View? = null

    override fun onLoadComplete(taskRefId: String, resultList: MutableList<BaseAdBean>, success: Boolean) {
        events.add("complete:$success")
    }

    override fun onAdShow(adBean: BaseAdBean, view: View?, width: Float, height: Float) {
        events.add("rendered")
    }

    override fun onAdRenderSuccess(adBean: BaseAdBean, view: View?, interactionType: Int) {
        events.add("shown")
    }

    override fun onAdLoadError(adBean: BaseAdBean, code: Int, message: String?) {
        // Holds the ad code and error code, so a test can tell which request failed: code "a" with
        // 40000 gives "error:a:40000".
        events.add("error:${adBean.adCodeId}:$code")
    }

    override fun onAdFinished(adBean: BaseAdBean) {
        events.add("finished")
    }

    override fun onAdClose(adBean: BaseAdBean) {
        events.add("close")
    }

    override fun onCsjDrawNativeAdShow(bean: BaseAdBean?, view: View?, type: Int) {
        // Keeps the shown draw view so that a test can reach it afterwards.
        this.view = view
        events.add("drawShown")
    }

    override fun onCsjDrawNativeAdClicked(bean: BaseAdBean?, view: View?, type: Int) {
        events.add("drawClicked")
    }
}

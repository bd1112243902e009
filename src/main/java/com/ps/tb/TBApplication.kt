/*
 * Application entry point that installs MultiDex, publishes itself as instance, registers the app
 * router, pre-initializes Umeng with the ad channel and starts the SDK. It then tracks activities
 * through lifecycle callbacks.
 */
package com.ps.tb

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import ad.touch.AdUtils
import androidx.multidex.MultiDex
import com.ps.tb.router.AppRouter
import com.umeng.commonsdk.UMConfigure
import me.yokeyword.fragmentation.SupportActivity
import routing.RouterLocator
import sdk.SdkInit
import app.support.AppContext

class TBApplication : Application() {
    /**
     * Started minus stopped activities; greater than zero while any activity is started.
     */
    var activityCount = 0
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // MultiDex must be installed here, before onCreate, so that classes in secondary dex files
        // can load.
        MultiDex.install(this)
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        RouterLocator.register(AppRouter())
        UMConfigure.preInit(
            this,
            "YOUR_UMENG_APP_KEY",
            AdUtils.getMainChannel(this)
        )
        SdkInit.init(this)
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                // Only SupportActivity instances are recorded in AppContext.activity, on create
                // and again on resume, so it holds the latest such activity to come forward; other
                // activities leave it unchanged.
                if (activity is SupportActivity) {
                    AppContext.activity = activity
                }
            }

            override fun onActivityStarted(activity: Activity) {
                activityCount++
            }

            override fun onActivityResumed(activity: Activity) {
                if (activity is SupportActivity) {
                    AppContext.activity = activity
                }
            }

            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {
                activityCount--
            }

            override fun onActivitySaveInstanceState(
                activity: Activity,
                outState: Bundle
            ) {
            }

            override fun onActivityDestroyed(activity: Activity) {}
        })
    }

    companion object {

        /**
         * Null until onCreate runs.
         */
        var instance: TBApplication? = null
    }

}

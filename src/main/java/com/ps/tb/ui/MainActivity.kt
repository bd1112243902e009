/*
 * Hosts the app's fragment stack. onCreate makes the system bars transparent, configures the
 * fragment library, loads WelcomeFragment as the root and starts LaunchFragment over it. Back
 * presses go to the fragments while the stack holds more than one entry; at the root, two presses
 * within two seconds end the process.
 */
package com.ps.tb.ui

import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.view.WindowManager
import app.support.ToastHelper
import navigation.FragmentConfig
import com.ps.base.basic.BaseActivity
import com.ps.base.basic.BaseFragment
import com.ps.tb.R
import com.umeng.analytics.MobclickAgent
import transition.LaunchFragment
import kotlin.system.exitProcess

class MainActivity : BaseActivity() {
    /**
     * Time of the last root-level back press; it is 0 until then, so the first press always only
     * warns.
     */
    var lastBackPressTime: Long = 0

    override fun handleBackPressed() {
        // With more than one back stack entry, the top fragment handles back, or is popped when
        // popsOnBack is true. Only at the root does double-press exit apply.
        if (supportFragmentManager.backStackEntryCount > 1 && topFragment() != null) {
            if ((topFragment() as BaseFragment<*, *>).popsOnBack()) {
                pop()
            } else {
                (topFragment() as BaseFragment<*, *>).onBackPressed()
            }


            return
        }

        // For example, a second press 1500 ms after the first exits, while one at 2500 ms only
        // warns again and restarts the window. onKillProcess reports to analytics before
        // exitProcess.
        if (System.currentTimeMillis() - lastBackPressTime < 2000) {
            super.handleBackPressed()
            MobclickAgent.onKillProcess(this)
            exitProcess(0)
        } else {
            // 显示提示消息
            ToastHelper.warn("再点一次退出")
            lastBackPressTime = System.currentTimeMillis()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // An instance launched with FLAG_ACTIVITY_BROUGHT_TO_FRONT closes at once, before any
        // window setup or fragment loading.
        if (intent.flags and Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT != 0) {
            finish()
            return
        }
        window.navigationBarColor = Color.TRANSPARENT
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT
        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        setContentView(R.layout.b)
        initWindow()
        // The fragment library settings are installed before the first fragment is loaded.
        FragmentConfig.get().debug(false).stackDepth(2).install()
        loadRootFragment(R.id.c1, WelcomeFragment())


        initWindow()
        // LaunchFragment is pushed above the WelcomeFragment root.
        startFragment(LaunchFragment())


    }

    private fun initWindow() {

    }

    override fun onDestroy() {
        super.onDestroy()

    }

    override fun onNewIntent(intent: Intent) {

        super.onNewIntent(intent)
        // Replaces the stored intent, so later getIntent calls see the newest one.
        setIntent(intent)
    }
}

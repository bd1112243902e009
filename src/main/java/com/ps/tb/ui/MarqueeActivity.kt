/*
 * Shows full-screen scrolling text whose content, size, speed, text color and background color all
 * come from intent extras. The window drops its title and status bar before the layout is set, and
 * the marquee is configured only after its first layout pass.
 */
package com.ps.tb.ui

import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import com.ps.tb.R
import com.ps.tb.customview.MarqueeView

open class MarqueeActivity : AppCompatActivity() {

    /**
     * Immersive sticky mode lets a swipe reveal the bars briefly, after which they hide again.
     */
    private fun hideSystemUi() {
        val decorView = window.decorView
        decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_FULLSCREEN  // 隐藏状态栏
                or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY // 沉浸模式，用户可通过滑动屏幕显示系统栏
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 设置全屏
        requestWindowFeature(Window.FEATURE_NO_TITLE) // 隐藏标题
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,  // 全屏
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )

        hideSystemUi()
        setContentView(R.layout.c)
        val tvContent: MarqueeView = findViewById<MarqueeView>(R.id.w3)!!
        val parentLayout: View = findViewById<View>(R.id.K2)!!

        // 设置父布局背景色
        val bgColor = intent.getIntExtra("bgColor", 0)
        // A missing "bgColor" extra gives 0, which is a fully transparent color.
        parentLayout.setBackgroundColor(bgColor)

        // 设置文本内容
        tvContent.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                v: View?, left: Int, top: Int, right: Int, bottom: Int,
                oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int,
            ) {
                // The listener removes itself first, so the setup runs once, on the first layout
                // change only.
                tvContent.removeOnLayoutChangeListener(this)

                // 设置文本
                tvContent.text = intent.getStringExtra("text")
                // 设置字体大小
                val tvSize = intent.getStringExtra("tvSize")
                // "tvSize" is read as a numeric string: if it is absent the !! throws, and a
                // non-numeric value throws NumberFormatException.
                tvContent.setTextSize(tvSize!!.toFloat())
                // 设置滚动速度
                val tvSpeed = intent.getIntExtra("tvSpeed", 0)
                // Missing "tvSpeed" and "tvColor" extras both fall back to 0.
                tvContent.setSpeed(tvSpeed)
                // 设置字体颜色
                val tvColor = intent.getIntExtra("tvColor", 0)
                tvContent.setTextColor(tvColor)

            }
        })


    }
}

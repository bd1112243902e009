package ad.touch

import android.app.Application
import callbacks.InitCallback
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.ps.ad.configs.AdConfig

/**
 * 广告初始化：保存配置，启动穿山甲 SDK，结束后（成功或失败）回调。
 */
object AdInitializer {
    fun init(application: Application, config: AdConfig, callback: InitCallback) {
        AppState.adConfig = config
        TTAdSdk.init(
            application,
            TTAdConfig.Builder()
                .appId(config.pangleId)
                .appName(config.pangleName)
                .debug(config.debug == true)
                .build()
        )
        TTAdSdk.start(object : TTAdSdk.Callback {
            override fun success() {
                callback.onInitFinished(true)
            }

            override fun fail(code: Int, msg: String?) {
                callback.onInitFinished(false)
            }
        })
    }
}

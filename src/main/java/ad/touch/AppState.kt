package ad.touch

import com.ps.ad.configs.AdConfig

/**
 * 广告模块的运行状态：初始化时传入的配置。
 */
object AppState {
    var adConfig: AdConfig? = null
}

/*
 * Keeps the WeChat app id in a mutable companion property that any code can read or reassign.
 */
package app.wechat

abstract class WxConfig {

    companion object {
        // 微信配置
        var appId = "YOUR_WECHAT_APP_ID"
    }
}

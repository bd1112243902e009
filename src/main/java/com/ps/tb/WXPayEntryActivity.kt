/*
 * Receives WeChat Pay results. The API object is created and registered with WxConfig.appId, then
 * the launching intent and each new intent go to handleIntent, which calls back onReq or onResp.
 */
package com.ps.tb

import android.content.Intent
import android.os.Bundle
import com.ps.base.basic.BaseActivity
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import app.support.ToastHelper
import app.wechat.WxConfig

class WXPayEntryActivity : BaseActivity(), IWXAPIEventHandler {

    var wxApi: IWXAPI? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        wxApi = WXAPIFactory.createWXAPI(this, WxConfig.appId, false)
        wxApi!!.registerApp(WxConfig.appId)
        wxApi!!.handleIntent(intent, this)
    }

    protected override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // The new intent replaces the one the activity was started with, and is the one handled.
        setIntent(intent)
        // wxApi is set in onCreate, which runs before any onNewIntent.
        wxApi!!.handleIntent(intent, this)
    }

    // 请求回调
    override fun onReq(baseReq: BaseReq?) {}

    // 响应回调
    override fun onResp(baseResp: BaseResp?) {
        // Only pay responses are handled: errCode 0 shows a success toast, any other code shows
        // errStr, and the activity then finishes; other response types leave it open.
        if (baseResp!!.type == ConstantsAPI.COMMAND_PAY_BY_WX) {
            if (baseResp.errCode == 0) {
                ToastHelper.showSuccess("支付完成")
            } else {
                ToastHelper.showError(baseResp.errStr)
            }
            finish()
        }
    }
}

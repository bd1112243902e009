/*
 * Handles the agreement dialog's answer: "ok" stores acceptance and starts SDK init, and anything
 * else ends the process.
 */
package com.ps.tb.ui

import callback.ResultCallback
import util.PreferenceHelper
import kotlin.system.exitProcess

class AgreementResultListener(private val fragment: WelcomeFragment) :
  ResultCallback {

  override fun onResult(str: String) {
    if ("ok" == str) {
      fragment.agreementDialog = null
      PreferenceHelper.getInstance().putBoolean("agreement", true)
      fragment.runSdkInit(SdkInitCallback(fragment))
    } else {
      exitProcess(0)
    }
  }
}

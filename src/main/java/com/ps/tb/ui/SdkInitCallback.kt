/*
 * After SDK init, requests params whether or not init succeeded.
 */
package com.ps.tb.ui

import callbacks.InitCallback

class SdkInitCallback(private val fragment: WelcomeFragment) : InitCallback {

  override fun onInitFinished(success: Boolean) {
    fragment.startParamsRequest()
  }
}

/*
 * Used when agreement was stored; continues to params regardless of success.
 */
package com.ps.tb.ui

import callbacks.InitCallback

class SdkInitSkipCallback(private val fragment: WelcomeFragment) : InitCallback {

  override fun onInitFinished(success: Boolean) {
    fragment.startParamsRequest()
  }
}

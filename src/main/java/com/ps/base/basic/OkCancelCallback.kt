/*
 * Forwards "ok" unchanged and turns any other result into "cancel" for the wrapped callback.
 */
package com.ps.base.basic

import callback.ResultCallback

class OkCancelCallback(val callback: ResultCallback) : ResultCallback {
    override fun onResult(s: String) {
        if (s == "ok") {
            callback.onResult("ok")
        } else {
            callback.onResult("cancel")
        }
    }
}

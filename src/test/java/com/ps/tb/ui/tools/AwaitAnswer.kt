package com.ps.tb.ui.tools

import testsupport.ScreenHost

/** Runs the main looper until done holds: a request or a background job has answered (5 s at most). */
fun awaitAnswer(done: () -> Boolean) {
    for (i in 0..250) {
        ScreenHost.idle()
        if (done()) return
        Thread.sleep(20)
    }
}

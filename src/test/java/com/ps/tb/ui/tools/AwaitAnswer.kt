package com.ps.tb.ui.tools

import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Runs the main looper, its clock moving on, until done holds: a request or a background job has
 * answered, an animation has ended (5 s at most).
 */
fun awaitAnswer(done: () -> Boolean) {
    for (i in 0..250) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        if (done()) return
        Thread.sleep(20)
    }
}

/** The list's rows, laid out, and the first that holds a view with text. */
fun RecyclerView.rowWith(id: Int, text: String) = run {
    measure(0, 0)
    layout(0, 0, 1000, 20000)
    (0 until childCount).map { getChildAt(it) }.first { it.findViewById<android.widget.TextView>(id)?.text == text }
}

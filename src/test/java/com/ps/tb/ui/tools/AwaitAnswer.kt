package com.ps.tb.ui.tools

import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import app.filetools.SessionState
import com.google.gson.JsonObject
import network.ApiClient
import org.robolectric.Shadows.shadowOf
import server.StandInServer
import java.time.Duration

/**
 * Runs the main looper, its clock moving on, until done holds: a request or a background job has
 * answered, an animation has ended (5 s at most).
 */
fun awaitAnswer(done: () -> Boolean) {
    // 251 rounds of 20 ms of looper time plus 20 ms of real sleep, about 5 s. On a timeout it
    // returns silently, and the caller's next assertion fails.
    for (i in 0..250) {
        // idleFor moves the clock on, so delayed posts and animations run, not just queued work.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        if (done()) return
        // A real sleep gives background threads wall time to post their answers.
        Thread.sleep(20)
    }
}

/** The list's rows, laid out, and the first that holds a view with text. */
fun RecyclerView.rowWith(id: Int, text: String) = run {
    // A list with no parent is never laid out. A 1000×20000 box is tall enough to lay out every
    // row. first() throws if no row matches.
    measure(0, 0)
    layout(0, 0, 1000, 20000)
    (0 until childCount).map { getChildAt(it) }.first { it.findViewById<android.widget.TextView>(id)?.text == text }
}

/** Logs phone in through the server (a code asked for, then sent back) and keeps the user in SessionState. */
fun login(phone: String) {
    val api = ApiClient.getInstance()
    // The first call makes the server issue a code. The second sends that code back and returns
    // the user.
    api.updateUserInfo(JsonObject().apply { addProperty("phone", phone) }).toBlocking().first()
    SessionState.userInfo = api.getUserInfo(JsonObject().apply {
        addProperty("phone", phone)
        addProperty("smsCode", StandInServer.smsCode(phone))
    }).toBlocking().first().body()
}

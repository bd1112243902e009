/*
 * Checks the ruler activity, which is built fresh for each test. drag() sends a down, move and up
 * gesture whose length is worked out from the screen's xdpi. The value label is then read after a
 * drag or after a new scale is applied. Apply with an empty or non-numeric scale gives a toast.
 */
package com.ps.tb.ui.tools

import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import app.support.AppContext
import com.ps.tb.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class RulerTest {
    /**
     * A field initialiser, so each test gets a new activity. AppContext.activity is set so that
     * code reading it finds this one.
     */
    private val activity = Robolectric.buildActivity(RulerActivity::class.java).setup().get().also { AppContext.activity = it }
    private val value = activity.requireViewById<TextView>(R.id.textViewValue)
    private val ruler = activity.requireViewById<View>(R.id.rulerView)

    /** Drags the ruler to the left by some millimetres (one tick each). */
    private fun drag(ticks: Int) {
        // One tick is a millimetre, which is xdpi / 25.4 pixels. The extra pixel puts the drag
        // just past the last tick rather than exactly on it. At an xdpi of 160, for example, 10
        // ticks is 62.99 + 1 = 63.99 px.
        val px = ticks * activity.resources.displayMetrics.xdpi / 25.4f + 1
        // All three events stay at y = 50 and start from x = 400. Moving left gives a positive
        // reading.
        ruler.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 400f, 50f, 0))
        ruler.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 400f - px, 50f, 0))
        ruler.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 400f - px, 50f, 0))
    }

    @Test
    fun draggingReadsTheValueAndApplyChangesTheScale() {
        drag(10)
        assertEquals("当前值:10.0", value.text.toString())

        activity.requireViewById<EditText>(R.id.editTextMax).setText("2")
        activity.requireViewById<View>(R.id.buttonApply).performClick()
        // Right after apply, the label shows the new scale as a whole number with no .0.
        assertEquals("当前值:2", value.text.toString())
        drag(5) // from 10, five ticks of 2
        // The drag goes on from the earlier position, not from the 2 shown after apply.
        assertEquals("当前值:20.0", value.text.toString())
    }

    @Test
    fun applyWithoutAScaleAsksForOne() {
        activity.requireViewById<View>(R.id.buttonApply).performClick()
        assertEquals("请输入刻度值", ShadowToast.getTextOfLatestToast())
        // Reset so the next assertion cannot pass on the first toast.
        ShadowToast.reset()
        // A lone dot is not a number and is refused just like an empty field.
        activity.requireViewById<EditText>(R.id.editTextMax).setText(".")
        activity.requireViewById<View>(R.id.buttonApply).performClick()
        assertEquals("请输入刻度值", ShadowToast.getTextOfLatestToast())
    }
}

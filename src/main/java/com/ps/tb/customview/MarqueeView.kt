/*
 * Scrolls the text sideways with Choreographer frame callbacks, but only when it is wider than the
 * display. Construction posts prepare after 1200 ms. prepare works out the loop geometry and
 * starts scrollStep, which reposts itself every frame until the offset reaches maxScroll. It then
 * waits 1200 ms and calls prepare again, which resets the offset. Once the offset passes
 * loopStart, onDraw paints a shifted second copy of the layout, so the text seems to wrap around.
 */
package com.ps.tb.customview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.Choreographer
import android.view.View
import androidx.appcompat.widget.AppCompatTextView

class MarqueeView : AppCompatTextView {

	private val choreographer: Choreographer = Choreographer.getInstance()
	private var scrollOffset: Int = 0
	private var lastFrameTime: Long = System.currentTimeMillis()
	private var maxScroll: Int = 0
	private var loopStart: Float = 0f
	private var loopShift: Float = 0f
	private var speed: Int = 100
	private var scrollRemainder: Float = 0f

	constructor(ctx: Context) : super(ctx)

	constructor(ctx: Context, attrs: AttributeSet) : super(ctx, attrs)

	constructor(ctx: Context, attrs: AttributeSet, defStyleAttr: Int) : super(ctx, attrs, defStyleAttr)

	private val scrollCallback = Choreographer.FrameCallback { frameTimeNanos -> scrollStep() }
	private val restartCallback = Choreographer.FrameCallback { frameTimeNanos -> prepare() }

	init {
		scheduleStart()
	}

	private fun scheduleStart() {
		lastFrameTime = System.currentTimeMillis()
		postDelayed({ prepare() }, 1200)
	}

	private fun getTextWidth(): Int {
		return width - compoundPaddingLeft - compoundPaddingRight
	}

	fun prepare() {
		scrollOffset = 0
		lastFrameTime = System.currentTimeMillis()
		val gap: Int = getTextWidth()
		val textLength: Float = layout.getLineWidth(0)
		val third = gap / 3f
		// Example: gap 300 and text 900 give third 100, loopStart 700, loopShift 1000 and
		// maxScroll 1000; maxScroll equals loopShift, so the restart lands where the second copy
		// was drawn.
		loopStart = textLength - gap + third
		loopShift = third + textLength
		maxScroll = (loopStart + gap).toInt()
		// Only scroll when the text is wider than the screen
		if (context.resources.displayMetrics.widthPixels < textLength) {
			textAlignment = View.TEXT_ALIGNMENT_INHERIT
			choreographer.postFrameCallback(scrollCallback)
		}
	}

	fun scrollStep() {
		val currentTime = System.currentTimeMillis()
		val timeDelta = currentTime - lastFrameTime
		// Speed is in pixels per second, so at 100 a 16 ms frame moves 1.6 px.
		val speedPixelsPerMilli = (speed.toFloat()) / (1000f)
		lastFrameTime = currentTime
		// Whole pixels are applied; the fraction carries over to the next frame.
		val move = speedPixelsPerMilli * timeDelta + scrollRemainder
		val t = move.toInt()
		scrollRemainder = move - t
		scrollOffset += t
		scrollTo(scrollOffset, 0)

		// At the end the per-frame loop stops and a restart is scheduled instead of the next step.
		if (getScrollX() >= maxScroll) {
			scrollOffset = maxScroll
			choreographer.postFrameCallbackDelayed(restartCallback, 1200)
		} else {
			choreographer.postFrameCallback(scrollCallback)
		}
	}

	public override fun onDetachedFromWindow() {
		super.onDetachedFromWindow()
		// Removing both callbacks stops frames being scheduled for a view that is no longer
		// attached.
		choreographer.removeFrameCallback(scrollCallback)
		choreographer.removeFrameCallback(restartCallback)
	}

	public override fun onDraw(canvas: Canvas) {
		super.onDraw(canvas)
		canvas.save()
		if (scrollOffset > loopStart) {
			// Paragraph direction is 1 or -1, so the copy is placed after the text in either
			// writing direction.
			canvas.translate(layout.getParagraphDirection(0) * loopShift, 0f)
			layout.draw(canvas, Path(), Paint(), 0)
		}
		canvas.restore()
	}

	fun setSpeed(speed: Int) {
		this.speed = speed
	}

}

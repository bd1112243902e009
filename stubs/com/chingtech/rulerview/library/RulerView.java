// Stand-in for the RulerView library (com.chingtech.rulerview), which no registry serves: a ruler
// with one tick per millimetre of the screen, dragged sideways under a fixed centre mark; the
// value under the mark is reported to the listener.
package com.chingtech.rulerview.library;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class RulerView extends android.view.View {

    public interface OnChooseResulterListener {
        void onChooseValueChange(float value);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** Pixels between two ticks: one millimetre. */
    private final float tickPx;
    private float minValue = 0;
    private float maxValue = 150;
    private float spanValue = 1;
    private float value = 0;
    private float lastX;
    private float dragPx;
    private OnChooseResulterListener listener;

    public RulerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        tickPx = context.getResources().getDisplayMetrics().xdpi / 25.4f;
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setStrokeWidth(2);
    }

    public void setChooseValueChangeListener(OnChooseResulterListener listener) {
        this.listener = listener;
    }

    /** Sets the selected value and the range: ticks from min to max, span apart. */
    public void k(float selected, float min, float max, float span) {
        minValue = min;
        maxValue = max;
        spanValue = span;
        dragPx = 0;
        value = clamp(selected);
        invalidate();
    }

    private float clamp(float v) {
        return Math.max(minValue, Math.min(maxValue, v));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                dragPx = 0;
                return true;
            case MotionEvent.ACTION_MOVE:
                // dragging to the left brings larger values under the mark
                dragPx += lastX - event.getX();
                lastX = event.getX();
                int ticks = (int) (dragPx / tickPx);
                if (ticks != 0) {
                    dragPx -= ticks * tickPx;
                    float next = clamp(value + ticks * spanValue);
                    if (next != value) {
                        value = next;
                        invalidate();
                        if (listener != null) {
                            listener.onChooseValueChange(value);
                        }
                    }
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centre = getWidth() / 2f;
        float height = getHeight();
        paint.setColor(Color.DKGRAY);
        paint.setTextSize(tickPx * 3);
        int first = (int) Math.floor((value - minValue) / spanValue - centre / tickPx);
        int last = (int) Math.ceil((value - minValue) / spanValue + centre / tickPx);
        for (int i = Math.max(0, first); i <= last && minValue + i * spanValue <= maxValue; i++) {
            float x = centre + (minValue + i * spanValue - value) / spanValue * tickPx;
            float length = i % 10 == 0 ? height / 3 : i % 5 == 0 ? height / 4 : height / 6;
            canvas.drawLine(x, 0, x, length, paint);
            if (i % 10 == 0) {
                String label = String.valueOf(Math.round((minValue + i * spanValue) * 100) / 100f);
                canvas.drawText(label, x, length + paint.getTextSize(), paint);
            }
        }
        paint.setColor(Color.RED);
        canvas.drawLine(centre, 0, centre, height / 2, paint);
    }
}

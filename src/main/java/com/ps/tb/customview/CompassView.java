/*
 * Draws a compass dial for a heading in degrees: setVal folds the value into 0 to 360, refreshes
 * the content description and asks for a redraw, and onDraw turns the ticks and the four main
 * letters by minus the heading while the red top marker and centre text stay upright.
 */
package com.ps.tb.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

/**
 * A compass dial turned by the heading (degrees from north): the letters and ticks turn so that N
 * points north, and the centre shows the direction and the heading.
 */
public class CompassView extends android.view.View {
    private static final String[] DIRECTIONS = {"北", "东北", "东", "东南", "南", "西南", "西", "西北"};
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float heading;

    public CompassView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        setContentDescription(headingText());
    }

    public void setVal(float degrees) {
        // A plain % keeps the sign: -30 % 360 is -30, plus 360 gives 330, and the last % leaves it
        // there; 725 gives 5 + 360 = 365, then 5.
        heading = ((degrees % 360) + 360) % 360;
        setContentDescription(headingText());
        invalidate();
    }

    /** e.g. 47.6 gives "东北 48°". */
    public String headingText() {
        int rounded = Math.round(heading) % 360;
        // Adding 22 centres each 45-degree sector on its name: 48 gives 70 / 45 = 1, 22 gives 0,
        // 23 gives 1, and 338 gives 8, which % 8 wraps back to 0.
        return DIRECTIONS[((rounded + 22) / 45) % 8] + " " + rounded + "°";
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = Math.min(cx, cy) * 0.9f;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4);
        paint.setColor(Color.DKGRAY);
        canvas.drawCircle(cx, cy, radius, paint);
        // Restoring after the loop drops both the minus-heading turn and the 36 ten-degree turns,
        // so the marker and text below are drawn upright.
        canvas.save();
        canvas.rotate(-heading, cx, cy);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(radius / 7);
        for (int i = 0; i < 360; i += 10) {
            float inner = i % 90 == 0 ? radius * 0.85f : radius * 0.93f;
            canvas.drawLine(cx, cy - radius, cx, cy - inner, paint);
            if (i % 90 == 0) {
                paint.setColor(i == 0 ? Color.RED : Color.DKGRAY);
                canvas.drawText(DIRECTIONS[i / 45], cx, cy - radius * 0.65f, paint);
                paint.setColor(Color.DKGRAY);
            }
            canvas.rotate(10, cx, cy);
        }
        canvas.restore();
        paint.setColor(Color.RED);
        canvas.drawLine(cx, cy - radius, cx, cy - radius * 0.75f, paint);
        paint.setColor(Color.BLACK);
        paint.setTextSize(radius / 5);
        canvas.drawText(headingText(), cx, cy + paint.getTextSize() / 3, paint);
    }
}

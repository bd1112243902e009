/*
 * Draws a white half-circle scale centred on the bottom edge, with a red needle at the angle
 * passed to setAngle in degrees. Each draw works out the radius again from the current size, so
 * the scale fits whatever size the view has.
 */
package com.ps.tb.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

/**
 * A half-circle protractor scale with a needle at the given angle: 0 points right, positive angles
 * turn the needle up towards 90.
 */
public class AngleView extends android.view.View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arc = new RectF();
    private float angle;

    public AngleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStrokeWidth(3);
    }

    public void setAngle(float angle) {
        this.angle = angle;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight();
        // Takes 95% of the smaller of half the width and the full height, so the arc fits both
        // ways. For example, a 400 by 150 view gives a radius of 142.5.
        float radius = Math.min(cx, cy) * 0.95f;
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.WHITE);
        arc.set(cx - radius, cy - radius, cx + radius, cy + radius);
        canvas.drawArc(arc, 180, 180, false, paint);
        for (int i = 0; i <= 180; i += 10) {
            double r = Math.toRadians(i);
            // Every 30° tick is longer, starting at 85% of the radius rather than 92%.
            float inner = i % 30 == 0 ? radius * 0.85f : radius * 0.92f;
            canvas.drawLine(cx + (float) Math.cos(r) * inner, cy - (float) Math.sin(r) * inner,
                    cx + (float) Math.cos(r) * radius, cy - (float) Math.sin(r) * radius, paint);
        }
        double needle = Math.toRadians(angle);
        paint.setColor(Color.RED);
        canvas.drawLine(cx, cy, cx + (float) Math.cos(needle) * radius, cy - (float) Math.sin(needle) * radius, paint);
    }
}

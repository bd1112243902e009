package com.ps.tb.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

/**
 * A round bubble level: the bubble moves from the centre towards the raised side, one radius for
 * 90 degrees of tilt, and turns green within one degree of level.
 */
public class LevelView extends android.view.View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float angleX;
    private float angleY;

    public LevelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStrokeWidth(4);
    }

    /** Tilt about the two axes in degrees: x positive when the right side is raised, y when the top is. */
    public void setAngles(float x, float y) {
        angleX = x;
        angleY = y;
        invalidate();
    }

    public boolean isLevel() {
        // Both axes must be strictly under one degree, so a tilt of exactly 1 counts as not level.
        return Math.abs(angleX) < 1 && Math.abs(angleY) < 1;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = Math.min(cx, cy) * 0.9f;
        float bubble = radius / 6;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.rgb(38, 50, 56));
        canvas.drawCircle(cx, cy, radius, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.WHITE);
        canvas.drawCircle(cx, cy, bubble * 1.3f, paint);
        canvas.drawLine(cx - radius, cy, cx + radius, cy, paint);
        canvas.drawLine(cx, cy - radius, cx, cy + radius, paint);
        // Travel is radius minus bubble, so even a full clamped tilt keeps the bubble inside the
        // dial.
        float travel = radius - bubble;
        // Clamped to ±1, so tilts past 90° stop at the rim. With radius 90 and bubble 15, a 45°
        // tilt moves the bubble 37.5 px.
        float bx = cx + travel * Math.max(-1, Math.min(1, angleX / 90));
        // Minus because screen y grows downward, so a raised top moves the bubble up.
        float by = cy - travel * Math.max(-1, Math.min(1, angleY / 90));
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(isLevel() ? Color.rgb(76, 175, 80) : Color.rgb(255, 193, 7));
        canvas.drawCircle(bx, by, bubble, paint);
    }
}

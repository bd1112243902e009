package com.ps.tb.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * A touch area over the camera picture: the touched point and the bottom centre make a line, and
 * point.c is that line's angle to the bottom edge in degrees (0 to 90, on either side).
 */
public class AngleSquareView extends android.view.View {

    /** a, b: the touched point in pixels; c: its angle in degrees. */
    public static class Point {
        public float a;
        public float b;
        public float c;
    }

    /**
     * Null until the first touch, and onDraw draws no line while it is null.
     */
    public Point point;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public AngleSquareView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStrokeWidth(4);
        paint.setTextSize(48);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        // UP does not update the point, so the last point stays shown.
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
            Point p = new Point();
            p.a = event.getX();
            p.b = event.getY();
            // e.g. 100 px beside and 100 px above the bottom centre gives 45
            p.c = (float) Math.toDegrees(Math.atan2(getHeight() - p.b, Math.abs(p.a - getWidth() / 2f)));
            point = p;
            invalidate();
        }
        // Always returning true keeps the MOVE events of the gesture coming after DOWN.
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float bottom = getHeight();
        paint.setColor(Color.YELLOW);
        // The stroke is centred on the line, so drawing it 2 px up keeps the whole 4 px inside the
        // view.
        canvas.drawLine(0, bottom - 2, getWidth(), bottom - 2, paint);
        if (point != null) {
            canvas.drawLine(cx, bottom, point.a, point.b, paint);
            canvas.drawText(Math.round(point.c) + "°", point.a, point.b, paint);
        }
    }
}

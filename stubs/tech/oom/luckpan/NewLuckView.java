// Stand-in for the LuckView library (tech.oom.luckpan), which no registry serves: a wheel of any
// number of sectors, with the members the app calls. A tap on the hub spins it; setStop(index)
// slows it down onto that sector, whose name the hub then shows and announces.
package tech.oom.luckpan;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;

import prize.PrizeInfo;

public class NewLuckView extends android.view.View {

    public interface LuckViewListener {
        void onStart();

        void onEnd(int id);
    }

    private static final int[] SECTOR_COLORS = {0xFFFFC107, 0xFFFF7043, 0xFF42A5F5, 0xFF66BB6A};
    private static final long FRAME_MS = 16;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private PrizeInfo prizeInfo = new PrizeInfo();
    private LuckViewListener listener;
    private Bitmap indicator;
    private boolean enable = true;
    private boolean spinning;
    /** Degrees the wheel is turned clockwise; sector 0 starts at the top when it is 0. */
    private float rotation;
    private int stopIndex = -1;
    private float remaining;
    private String hubText = "开始";

    private final Runnable frame = new Runnable() {
        @Override
        public void run() {
            float step = 15f;
            if (stopIndex >= 0) {
                // slow down in proportion to what is left, landing exactly on the target
                step = Math.max(0.5f, Math.min(15f, remaining * 0.06f));
                if (step >= remaining) {
                    step = remaining;
                }
                remaining -= step;
            }
            rotation = (rotation + step) % 360f;
            invalidate();
            if (stopIndex >= 0 && remaining <= 0f) {
                finish();
            } else {
                postDelayed(this, FRAME_MS);
            }
        }
    };

    public NewLuckView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
    }

    public void setIndicatorResourceId(int resId) {
        indicator = BitmapFactory.decodeResource(getResources(), resId);
        invalidate();
    }

    public void setPrizeInfo(PrizeInfo prizeInfo) {
        this.prizeInfo = prizeInfo;
        invalidate();
    }

    public void setLuckViewListener(LuckViewListener listener) {
        this.listener = listener;
    }

    /** Whether a tap on the hub may start a spin. */
    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    /** Ends the running spin on sector index, after at least one more turn. */
    public void setStop(int index) {
        if (!spinning || stopIndex >= 0) {
            return;
        }
        int count = Math.max(1, prizeInfo.getDetails().size());
        float sweep = 360f / count;
        // the pointer is at the top: the sector's middle must end there
        float target = ((360f - (index + 0.5f) * sweep) % 360f + 360f) % 360f;
        remaining = ((target - rotation) % 360f + 360f) % 360f + 360f;
        stopIndex = index;
    }

    @Override
    public boolean performClick() {
        super.performClick();
        if (!enable || spinning || prizeInfo.getDetails().isEmpty()) {
            return false;
        }
        spinning = true;
        stopIndex = -1;
        hubText = "开始";
        if (listener != null) {
            listener.onStart();
        }
        post(frame);
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            float dx = event.getX() - getWidth() / 2f;
            float dy = event.getY() - getHeight() / 2f;
            if (Math.hypot(dx, dy) <= hubRadius()) {
                performClick();
            }
        }
        return true;
    }

    private void finish() {
        spinning = false;
        int index = stopIndex;
        stopIndex = -1;
        if (index < prizeInfo.getDetails().size()) {
            hubText = prizeInfo.getDetails().get(index).getPrizeName();
            setContentDescription(hubText);
            announceForAccessibility(hubText);
        }
        invalidate();
        if (listener != null) {
            listener.onEnd(index);
        }
    }

    private float radius() {
        return Math.min(getWidth(), getHeight()) / 2f * 0.85f;
    }

    private float hubRadius() {
        return radius() * 0.25f;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeCallbacks(frame);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float r = radius();
        int count = prizeInfo.getDetails().size();
        oval.set(cx - r, cy - r, cx + r, cy + r);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(r / 9f);
        if (count > 0) {
            float sweep = 360f / count;
            for (int i = 0; i < count; i++) {
                float start = -90f + rotation + i * sweep;
                int color = i % 2;
                if (i > 0 && i == count - 1 && color == 0) {
                    // an odd count: the last sector must not take the colour of the first
                    color = 3;
                }
                paint.setColor(SECTOR_COLORS[color]);
                canvas.drawArc(oval, start, sweep, true, paint);
                canvas.save();
                canvas.rotate(start + sweep / 2f + 90f, cx, cy);
                paint.setColor(Color.BLACK);
                canvas.drawText(prizeInfo.getDetails().get(i).getPrizeName(), cx, cy - r * 0.65f, paint);
                canvas.restore();
            }
        }
        paint.setColor(SECTOR_COLORS[2]);
        canvas.drawCircle(cx, cy, hubRadius(), paint);
        paint.setColor(Color.WHITE);
        canvas.drawText(hubText, cx, cy + paint.getTextSize() / 3f, paint);
        if (indicator != null) {
            // the pointer sits above the wheel's top edge
            float half = r * 0.1f;
            oval.set(cx - half, cy - r - half * 1.5f, cx + half, cy - r + half * 0.5f);
            canvas.drawBitmap(indicator, null, oval, null);
        }
    }
}

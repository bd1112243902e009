package com.ps.base.customview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;

import java.util.ArrayDeque;

/**
 * Draws an outline mask ([x][y], true = outline) as if by hand: the brush follows each line from
 * pixel to pixel, `speed` pixels per frame, in the paint colour. The picture sits centred across
 * the view, offsetY pixels from its top.
 */
public class DrawOutlineView extends android.view.View {

    /** One step of the drawing every frame of about 60 per second. */
    private static final long FRAME_MS = 16;

    private int paintColor = Color.BLACK;
    /**
     * Pixels painted per frame. setSpeed keeps it at 1 or more, so the drawing never stalls.
     */
    private int speed = 200;
    private int offsetY;
    private Bitmap paintBm;
    /** The drawing, white where nothing is drawn yet. */
    private Bitmap bitmap;
    /** Outline pixels (y * width + x) in the order the brush reaches them. */
    private int[] path = new int[0];
    private int drawn;
    private boolean drawing;

    private final Runnable step = new Runnable() {
        @Override
        public void run() {
            // The last batch may be shorter than speed; Math.min stops it at the end of the path.
            int end = Math.min(path.length, drawn + speed);
            for (; drawn < end; drawn++) {
                // With a width of 10, p = 23 gives x = 3 and y = 2.
                bitmap.setPixel(path[drawn] % bitmap.getWidth(), path[drawn] / bitmap.getWidth(), paintColor);
            }
            // Once this is false no further frame is posted, so the loop ends itself.
            drawing = drawn < path.length;
            invalidate();
            if (drawing) {
                postDelayed(this, FRAME_MS);
            }
        }
    };

    public DrawOutlineView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPaintColor(int color) {
        // Affects only pixels not yet drawn; pixels already painted keep their colour.
        paintColor = color;
    }

    public void setSpeed(int speed) {
        this.speed = Math.max(1, speed);
    }

    public void setOffsetY(int offsetY) {
        this.offsetY = offsetY;
        invalidate();
    }

    /** The brush picture, drawn with its lower left corner on the pixel being drawn. */
    public void setPaintBm(Bitmap paintBm) {
        this.paintBm = paintBm;
    }

    public void startDraw(boolean[][] mask) {
        // Removing any pending step first means a restart never leaves two loops painting at once.
        removeCallbacks(step);
        int width = mask.length;
        // Every column is taken to be as long as mask[0].
        int height = width == 0 ? 0 : mask[0].length;
        // createBitmap throws for a zero size, so an empty mask gets a 1×1 white picture and an
        // empty path.
        bitmap = Bitmap.createBitmap(Math.max(width, 1), Math.max(height, 1), Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        path = trace(mask, width, height);
        drawn = 0;
        drawing = path.length > 0;
        invalidate();
        if (drawing) {
            postDelayed(step, FRAME_MS);
        }
    }

    /** Starts over with a new mask, from a blank picture. */
    public void redraw(boolean[][] mask) {
        startDraw(mask);
    }

    public boolean isDrawing() {
        return drawing;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    /** Orders the outline pixels line by line: each stroke goes on to a touching pixel while it can. */
    private static int[] trace(boolean[][] mask, int width, int height) {
        // Sized for every pixel. Each pixel is marked seen when it is pushed, so it enters order
        // at most once.
        int[] order = new int[width * height];
        int count = 0;
        boolean[] seen = new boolean[width * height];
        // The stack is last in, first out, so the brush goes on from the pixel it just reached
        // instead of jumping back.
        ArrayDeque<Integer> stack = new ArrayDeque<>();
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                if (!mask[x][y] || seen[y * width + x]) {
                    continue;
                }
                seen[y * width + x] = true;
                stack.push(y * width + x);
                while (!stack.isEmpty()) {
                    int p = stack.pop();
                    order[count++] = p;
                    int px = p % width, py = p / width;
                    // All 8 neighbours are checked, diagonals included, so diagonal lines stay one
                    // stroke.
                    for (int dy = -1; dy <= 1; dy++) {
                        for (int dx = -1; dx <= 1; dx++) {
                            int nx = px + dx, ny = py + dy;
                            if (nx >= 0 && ny >= 0 && nx < width && ny < height && mask[nx][ny]
                                    && !seen[ny * width + nx]) {
                                seen[ny * width + nx] = true;
                                stack.push(ny * width + nx);
                            }
                        }
                    }
                }
            }
        }
        return java.util.Arrays.copyOf(order, count);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the posted frames so the runnable does not keep running after the view has left
        // the window.
        removeCallbacks(step);
        drawing = false;
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap == null) {
            return;
        }
        // Negative when the picture is wider than the view, so both sides are cut off evenly.
        float left = (getWidth() - bitmap.getWidth()) / 2f;
        canvas.drawBitmap(bitmap, left, offsetY, null);
        // drawn > 0 keeps path[drawn - 1] in range.
        if (drawing && paintBm != null && drawn > 0) {
            int p = path[drawn - 1];
            // For the pixel (5, 40) and a brush 30 px high, the brush's top sits at offsetY + 10.
            canvas.drawBitmap(paintBm, left + p % bitmap.getWidth(),
                    offsetY + p / bitmap.getWidth() - paintBm.getHeight(), null);
        }
    }
}

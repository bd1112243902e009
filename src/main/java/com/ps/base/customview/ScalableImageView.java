/*
 * An image view that fits its drawable into the view, then lets the user drag it with one finger
 * and pinch-zoom it with two. All changes are applied to one shared imageMatrix. onMeasure
 * registers a global layout listener. The first layout that finds a drawable centres it, shrinks
 * it to fit if needed, and records viewWidth, viewHeight and minScale. When the finger lifts,
 * clampTranslation works out how far the image has strayed past the view edges, and the Handler
 * slides it back. clampTranslation depends on viewWidth and viewHeight, so it only gives useful
 * results after that first layout.
 */
package com.ps.base.customview;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

public class ScalableImageView extends AppCompatImageView implements ScaleGestureDetector
        .OnScaleGestureListener, ViewTreeObserver.OnGlobalLayoutListener {
    public Matrix imageMatrix;
    public final float[] matrixValues;

    public float lastTouchX;
    public float lastTouchY;

    /**
     * 0 before any touch, 1 while a single finger drags, 2 while a second pointer is down and
     * moves go to the scale detector.
     */
    public int touchMode;

    public RectF imageRect;

    /**
     * Set when one of two pointers lifts, so the first move after that does not pan by the jump
     * between the old and new tracked positions.
     */
    public boolean skipNextMove;
    /**
     * Set when a second pointer goes down, so the first scale callback of a pinch uses a factor of
     * 1.
     */
    public boolean ignoreNextScale;

    public int viewWidth;
    public int viewHeight;

    /**
     * Counts the steps of the current slide-back and resets to 0 after the 25th step.
     */
    public int animationStep;

    public Drawable drawable;
    public boolean firstLayout;

    public ScaleGestureDetector scaleDetector;

    /**
     * Stays 1 unless the first layout finds a drawable larger than the view, in which case it
     * becomes the fit scale.
     */
    public float minScale = 1f;

    // Moves the image back into bounds in 25 small steps, 2 ms apart.
    public Handler animationHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {

                animationStep++;
                if (animationStep <= 25) {
                    // Each step moves 1/25 of the total, so 25 steps add up to the whole offset;
                    // for example, arg1 = 50 moves 2 px per step.
                    imageMatrix.postTranslate(msg.arg1 * 1f / 25, msg.arg2 * 1f / 25);
                    setImageMatrix(imageMatrix);
                    // Re-posts itself with the same totals until the step counter passes 25.
                    Message msgNext = Message.obtain(animationHandler, 0, msg.arg1, msg.arg2);
                    animationHandler.sendMessageDelayed(msgNext, 2);
                } else {
                    animationStep = 0;
                }
            }
        }
    };

    public ScalableImageView(Context context) {
        this(context, null);
    }

    public ScalableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        imageMatrix = new Matrix();
        matrixValues = new float[9];
        super.setScaleType(ImageView.ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, this);
        firstLayout = true;
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector scaleGestureDetector) {
        return true;
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {

        // The matrix only ever gets scales and translations here, so MSCALE_X is the current zoom.
        float scale = getScale();
        float scaleFactor = detector.getScaleFactor();
        if (ignoreNextScale) {
            ignoreNextScale = false;
            scaleFactor = 1f;
        }

        Drawable d = getDrawable();
        if (null != d) {
            // Zoom is kept between minScale and 4; for example, at scale 3.8 a factor of 1.1 gives
            // 4.18 and is refused, so the matrix is left unchanged.
            if (scale * scaleFactor > 4 || scale * scaleFactor < minScale) {
                return false;
            }

            // Scales about the view centre rather than the pinch focus point.
            imageMatrix.postScale(scaleFactor, scaleFactor, getWidth() / 2, getHeight() / 2);
            setImageMatrix(imageMatrix);
            return true;
        }

        return false;
    }

    private float getScale() {
        imageMatrix.getValues(matrixValues);
        return matrixValues[Matrix.MSCALE_X];
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector scaleGestureDetector) {

    }

    @Override
    public void computeScroll() {
        super.computeScroll();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        float posX = event.getX();
        float posY = event.getY();

        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                touchMode = 1;
                break;
            }
            case MotionEvent.ACTION_POINTER_DOWN: {
                touchMode = 2;
                ignoreNextScale = true;
                break;
            }
            case MotionEvent.ACTION_POINTER_UP: {
                touchMode = 1;
                skipNextMove = true;
                break;
            }
            case MotionEvent.ACTION_MOVE: {

                if (touchMode == 2) {
                    // The detector only receives MOVE events, and only while in pinch mode.
                    scaleDetector.onTouchEvent(event);
                } else if (touchMode == 1) {
                    if (skipNextMove) {
                        skipNextMove = false;
                    } else {
                        // The pan delta is measured from the position stored at the end of the
                        // previous event and is truncated to whole pixels.
                        int dX = (int) (posX - lastTouchX);
                        int dY = (int) (posY - lastTouchY);
                        imageMatrix.postTranslate(dX, dY);
                        setImageMatrix(imageMatrix);
                    }
                }

                break;
            }
            case MotionEvent.ACTION_UP: {
                // Passing a zero translation returns the correction needed to pull the current
                // image back into bounds.
                PointF fixPoint = clampTranslation(0, 0);
                int fixX = Math.round(fixPoint.x);
                int fixY = Math.round(fixPoint.y);
                if (fixX != 0 || fixY != 0) {
                    Message msgNext = Message.obtain(animationHandler, 0, fixX, fixY);
                    animationHandler.sendMessage(msgNext);
                    break;
                }
            }
        }

        // Stored for every action, including DOWN, so the first move's delta is measured from the
        // touch-down point.
        lastTouchX = posX;
        lastTouchY = posY;

        return true;
    }

    // Adjusts a translation so the image edges stay attached to the view edges.
    public final PointF clampTranslation(float transX, float transY) {

        RectF rect = getRectF();
        float tX = transX;
        float tY = transY;
        if (rect.width() > viewWidth) {
            if (rect.left + transX > 0) {
                tX = -rect.left;
            } else if (rect.right + transX < viewWidth) {
                tX = viewWidth - rect.right;
            }
        } else {
            if (rect.left + transX < 0) {
                tX = -rect.left;
            } else if (rect.right + transX > viewWidth) {
                tX = viewWidth - rect.right;
            }
        }

        if (rect.height() > viewHeight) {
            if (rect.top + transY > 0) {
                tY = -rect.top;
            } else if (rect.bottom + transY < viewHeight) {
                tY = viewHeight - rect.bottom;
            }
        } else {
            if (rect.top + transY < 0) {
                tY = -rect.top;
            } else if (rect.bottom + transY > viewHeight) {
                tY = viewHeight - rect.bottom;
            }
        }

        return new PointF(tX, tY);
    }

    /**
     * Maps the drawable's intrinsic bounds through the matrix into one reused RectF. With no
     * drawable, the rect keeps whatever it held before, which is empty on the first call.
     */
    public RectF getRectF() {

        if (drawable == null) {
            drawable = getDrawable();
        }

        if (null == imageRect) {
            imageRect = new RectF();
        }

        if (null != drawable) {
            imageRect.set(0f, 0f, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            imageMatrix.mapRect(imageRect);
        }
        return imageRect;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }

    @Override
    public void onGlobalLayout() {
        // If no drawable is set yet, firstLayout stays true and setup is tried again on the next
        // layout.
        if (firstLayout) {
            Drawable d = getDrawable();
            if (d == null) {
                return;
            }

            firstLayout = false;

            int dw = d.getIntrinsicWidth();
            int dh = d.getIntrinsicHeight();

            viewWidth = getWidth();
            viewHeight = getHeight();

            if (dw > viewWidth || dh > viewHeight) {
                // For example, a 2000x1000 drawable in a 1000x1000 view gives min(0.5, 1.0) = 0.5.
                float scale = Math.min(viewWidth * 1f / dw, viewHeight * 1f / dh);
                minScale = scale;
            }

            // Centre first, then scale about the view centre so the image stays centred; in the
            // example, dx = -500 and scaling by 0.5 about x = 500 maps the image to 0..1000.
            float dx = (viewWidth - dw) / 2;
            float dy = (viewHeight - dh) / 2;
            imageMatrix.postTranslate(dx, dy);
            imageMatrix.postScale(minScale, minScale, viewWidth / 2, viewHeight / 2);
            setImageMatrix(imageMatrix);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Removing before adding stops repeated measure passes from registering the listener more
        // than once.
        getViewTreeObserver().removeOnGlobalLayoutListener(this);
        getViewTreeObserver().addOnGlobalLayoutListener(this);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }


}

/*
 * A touch-driven color picker. A source bitmap is scaled into a cached bitmap the size of the view
 * and drawn as the background, with a cursor image centered on a position. Touches and moveX/moveY
 * change that position, keep it inside the view, read the pixel under it and pass the color to the
 * listener. The cache is built lazily in getGradual or directly in setBitmap, and it is freed on
 * detach. The cursor images are decoded in init and decoded again on attach if they were recycled.
 * The listener is called with no null check, so setOnColorChangedListener has to run before any
 * touch or move.
 */
package com.ps.tb.customview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.ps.tb.R;

public class ColorPickerView extends View {
     public ColorPickerView(Context context) {
        this(context, null);
    }
    public static interface OnColorChangedListener {
        void onColorChanged(int color);
    }

    /**
     * Static, so the last picked color is shared by every instance of this view, and a newly set
     * listener is told this value at once.
     */
    public static int currentColor;
    public boolean touching = false;//是否按下拖动

    public Paint paint;
    /**
     * In view pixels, and clampPosition keeps it within 0..viewWidth and 0..viewHeight inclusive.
     */
    public PointF position;//当前颜色选择好点的坐标
    public Context context;
    public float cursorHalfSize;
    public int sourceWidth;
    public int sourceHeight;
    public int viewWidth;
    public int viewHeight;
    public int measuredWidth;
    public Bitmap sourceBitmap;
    public int[] gradientColors;
    public Bitmap gradualBitmap;
    public Paint bitmapPaint;
    public Bitmap pressedCursor;
    public Bitmap cursor;
    public int maxValue=Integer.MAX_VALUE;
    public float touchX=0,touchY=0;
    public OnColorChangedListener listener;

     public ColorPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
          init();

    }

    // Lazily renders the source bitmap scaled to the view size
    private Bitmap getGradual(){
        // Built once and reused until onDetachedFromWindow clears it or setBitmap replaces it, so
        // it keeps the size that was current at its first build. Bitmap.createBitmap rejects a
        // zero width or height, so this needs a measured, non-empty view.
        if (gradualBitmap==null){
            Paint paint = new Paint();
            paint.setStrokeWidth(1);
            gradualBitmap = Bitmap.createBitmap(viewWidth,viewHeight, Bitmap.Config.RGB_565);
            // The white fill shows wherever there is no source bitmap, and RGB_565 has no alpha,
            // so every pixel read back is opaque.
            gradualBitmap.eraseColor(Color.WHITE);
            Canvas mCanvas = new Canvas(gradualBitmap);
            if(sourceBitmap != null){
                mCanvas.drawBitmap(sourceBitmap, null, new Rect(0, 0, viewWidth, viewHeight),
                        bitmapPaint);
            }
        }
        return gradualBitmap;
    }

    public final int getPixelColor(float x,float y){
        int leftColor;
        Bitmap gradual = getGradual();
        int ix,iy;
        // The cast truncates toward zero and the checks clamp to the last pixel, because
        // clampPosition allows x equal to viewWidth, one past the last column. For a width of 200,
        // x = 200 reads column 199, and x = -3.5 reads column 0.
        ix = (int)x;
        iy = (int)y;
        if (ix<0){
            ix = 0;
        }
        if (iy<0){
            iy=0;
        }
        if (ix>=gradual.getWidth()){
            ix = gradual.getWidth()-1;
        }
        if (iy>=gradual.getHeight()){
            iy = gradual.getHeight()-1;
        }
        System.out.println("leftColor"+gradual.getPixel(ix,iy));
        leftColor = gradual.getPixel(ix,iy);
        return leftColor;

    }

    public void init() {

        paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(1);
        gradientColors = new int[3];
        gradientColors[0] = 0xFFFFFFFF;
        gradientColors[2] = 0xFF000000;
        bitmapPaint = new Paint();
        pressedCursor = BitmapFactory.decodeResource(context.getResources(),R.mipmap.n);
        cursor = BitmapFactory.decodeResource(context.getResources(),R.mipmap.n);
        // Integer division happens before widening, so a 25-pixel-wide image gives 12. The same
        // value centers the cursor on both axes.
        cursorHalfSize = pressedCursor.getWidth()/2;
        // Only a start value: onMeasure replaces it with the center whenever the size differs from
        // the previous one, and that includes the first measure from 0x0.
        position = new PointF(100f, 100f);
        invalidate();
    }
    public final void clampPosition(float x,float y) {
        if (x < 0) {
            position.x = 0;
        } else if (x > viewWidth) {
            position.x = viewWidth;
        } else {
            position.x = x;
        }
        if (y < 0) {
            position.y = 0;
        } else if (y > viewHeight) {
            position.y = viewHeight;
        } else {
            position.y = y;
        }
    }
    /**
     * The offset is relative. After clamping, a step past an edge stops at the edge and reports
     * the edge pixel.
     */
    public void moveX(float x){
        position.x+=x;
        clampPosition(position.x,position.y);
        invalidate();
        currentColor = getPixelColor(position.x, position.y);
        listener.onColorChanged(currentColor);

    }
    public void moveY(float y){
        position.y+= y;
        clampPosition(position.x,position.y);
        invalidate();
        currentColor = getPixelColor(position.x,position.y);
        listener.onColorChanged(currentColor);
    }


    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Decodes again the images that onDetachedFromWindow recycled, so a view that is detached
        // and attached again can still draw its cursor.
        if(pressedCursor == null || pressedCursor.isRecycled()){
            pressedCursor = BitmapFactory.decodeResource(context.getResources(),R.mipmap.n);
        }
        if(cursor == null || cursor.isRecycled()){
            cursor = BitmapFactory.decodeResource(context.getResources(),R.mipmap.n);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        if(gradualBitmap != null && !gradualBitmap.isRecycled()){
            gradualBitmap.recycle();
        }
        // Cleared so getGradual rebuilds the cache on the next draw, while the cursor fields keep
        // their recycled bitmaps until the view is attached again.
        gradualBitmap = null;
        if(pressedCursor != null && !pressedCursor.isRecycled()){
            pressedCursor.recycle();

        }
        if(cursor != null && !cursor.isRecycled()){
            cursor.recycle();
        }
        super.onDetachedFromWindow();
    }

    @Override
    public void onDraw(Canvas canvas) {
        canvas.drawBitmap(getGradual(),null,new Rect(0, 0, viewWidth, viewHeight),bitmapPaint);
        if (touching) {
            // Both cursor fields are decoded from the same resource, so the pressed and idle
            // cursors look the same unless a field is replaced.
            canvas.drawBitmap(pressedCursor, position.x - cursorHalfSize, position.y - cursorHalfSize, bitmapPaint);
        } else {
                try {
                    canvas.drawBitmap(cursor, position.x - cursorHalfSize, position.y - cursorHalfSize, bitmapPaint);
                } catch (Exception e) {

                }

        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int widthSize  = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int oldWidth = viewWidth;
        int oldHeight = viewHeight;
        // EXACTLY takes the given size. AT_MOST and UNSPECIFIED take the source bitmap's size,
        // which stays 0 until setBitmap runs.
        if(widthMode == MeasureSpec.EXACTLY ) {
            measuredWidth = widthSize;
        } else {
            measuredWidth = sourceWidth;
        }
        if(heightMode == MeasureSpec.EXACTLY ) {
            viewHeight = heightSize;
        } else {
            viewHeight = sourceHeight;
        }
        viewWidth = measuredWidth;
        setMeasuredDimension(viewWidth, viewHeight);
        // The cursor is reset to the center when the measured size changes, so a re-layout of the
        // same size keeps the picked position.
        if (viewWidth != oldWidth || viewHeight != oldHeight) {
            position = new PointF(viewWidth / 2f, viewHeight / 2f);
        }
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        touchX = event.getX();
        touchY = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                touching = true;
                clampPosition(touchX,touchY);
                invalidate();
                // The color is read at the raw touch point, and getPixelColor clamps it on its
                // own, so dragging outside the view reports the edge pixel under the clamped
                // cursor.
                currentColor = getPixelColor(touchX, touchY);
                listener.onColorChanged(currentColor);
                break;
            case MotionEvent.ACTION_UP:
                // Reports once more at the lift point and switches back to the idle cursor.
                currentColor = getPixelColor(touchX,touchY);
                touching = false;
                invalidate();
                listener.onColorChanged(currentColor);
                break;
        }
        // Returning true for every action keeps the following events of the gesture coming to this
        // view after ACTION_DOWN.
        return true;
    }
    public Bitmap getBitmap(){
        return sourceBitmap;
    }
    public void setBitmap(Bitmap bitmap){
        sourceBitmap = bitmap;
        sourceWidth = bitmap.getWidth();
        // viewHeight follows the bitmap's height but viewWidth is kept, so the source is stretched
        // to the current width. A later onMeasure may still change the height.
        viewHeight = sourceHeight = sourceBitmap.getHeight();
        Paint paint = new Paint();
        paint.setStrokeWidth(1);
        gradualBitmap = Bitmap.createBitmap(viewWidth,sourceHeight, Bitmap.Config.RGB_565);
        gradualBitmap.eraseColor(Color.WHITE);
        Canvas mCanvas = new Canvas(gradualBitmap);
        mCanvas.drawBitmap(sourceBitmap, null, new Rect(0, 0, viewWidth, sourceHeight),bitmapPaint);
        postInvalidate();
    }
    public void setOnColorChangedListener(OnColorChangedListener listener) {
        this.listener = listener;
        // Pushes the shared current color at once, so the listener has a value before any touch.
        listener.onColorChanged(currentColor);
    }

}

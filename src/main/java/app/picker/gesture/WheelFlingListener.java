/*
 * Gesture listener that forwards only a fling's vertical velocity to the wheel view's g method and
 * reports the fling as consumed. Other gestures keep the default handling.
 */
package app.picker.gesture;

import android.view.GestureDetector;
import android.view.MotionEvent;

import cn.addapp.pickers.widget.WheelView;

public final class WheelFlingListener extends GestureDetector.SimpleOnGestureListener {
    public final WheelView wheelView;

    public WheelFlingListener(WheelView wheelView) {
        this.wheelView = wheelView;
    }

    @Override // android.view.GestureDetector.OnGestureListener
    public final boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent2, float velocityX, float velocityY) {
        this.wheelView.g(velocityY);
        return true;
    }
}

package app.filetools;

import android.content.Context;
import android.view.animation.DecelerateInterpolator;
import android.widget.Scroller;

import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;

/**
 * Gives a ViewPager a fixed page-change duration, so that a tab tap scrolls the pages at the
 * set speed. ViewPager has no API for it: its private scroller is replaced.
 */
public class TabPagerBinder extends Scroller {

    private int duration = 250;

    public TabPagerBinder(Context context) {
        // The decelerating curve applies to every page scroll that this scroller runs.
        super(context, new DecelerateInterpolator());
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void bind(ViewPager viewPager) {
        try {
            // This is the private field's name inside ViewPager. If the field is missing, the
            // stack trace is printed and the pager keeps its own scroller.
            Field scroller = ViewPager.class.getDeclaredField("mScroller");
            scroller.setAccessible(true);
            scroller.set(viewPager, this);
        } catch (ReflectiveOperationException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        // The requested duration is ignored, so swipe settles and tab taps alike take the set
        // duration.
        super.startScroll(startX, startY, dx, dy, this.duration);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy) {
        super.startScroll(startX, startY, dx, dy, this.duration);
    }
}

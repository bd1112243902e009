/*
 * Runs a one-second countdown on the text view: start resets the count, disables the view and
 * ticks at once, and each run reposts itself until the count is spent, then re-enables the view
 * and clears running.
 */
package com.ps.tb.customview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The "send code" text: task.start(seconds) counts down once a second, disabled while running,
 * then offers to send again.
 */
public class TimingTextView extends androidx.appcompat.widget.AppCompatTextView {

    public final Task task = new Task();

    private boolean running;

    public TimingTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isRunning() {
        return running;
    }

    public class Task implements Runnable {
        private long left;

        public void start(long seconds) {
            // Dropping a pending tick first keeps a restart from running two countdowns together.
            removeCallbacks(this);
            left = seconds;
            running = true;
            setEnabled(false);
            run();
        }

        @Override
        public void run() {
            // start(3) shows 3, 2 and 1 a second apart, and the run after that finds 0 and ends.
            if (left <= 0) {
                running = false;
                setEnabled(true);
                setText("重新获取");
                return;
            }
            setText(left + "s后重新获取");
            left--;
            postDelayed(this, 1000);
        }
    }
}

/*
 * Adapts the EventBus Logger interface to Android's Log. Each message is written under a fixed
 * tag, at a priority mapped from its java.util.logging level. A static check records whether
 * android.util.Log can be loaded, so callers can test isAvailable before choosing this logger.
 */
package logging;

import android.util.Log;

import org.greenrobot.eventbus.Logger;

import java.util.logging.Level;

public class AndroidLogger implements Logger {

    public final String tag;
    public static final boolean available;

    static {
        boolean z;
        try {
            // Loading the class by name tests whether the Android logging API is present without
            // calling it.
            Class.forName("android.util.Log");
            z = true;
        } catch (ClassNotFoundException unused) {
            z = false;
        }
        available = z;
    }


    public AndroidLogger(String tag) {
        this.tag = tag;
    }

    public static boolean isAvailable() {
        return available;
    }

    @Override
    public void log(Level level, String message) {
        // Messages at Level.OFF are dropped rather than mapped to a priority.
        if (level != Level.OFF) {
            int priority = toAndroidPriority(level);
            Log.println(priority, tag, message);
        }
    }

    @Override
    public void log(Level level, String message, Throwable throwable) {
        if (level != Level.OFF) {
            int priority = toAndroidPriority(level);
            // The throwable's stack trace is appended after a newline, so both go out in one log
            // entry.
            Log.println(priority, tag, message + '\n' + Log.getStackTraceString(throwable));
        }
    }

    /**
     * Maps levels by their int value. FINER (400) gives VERBOSE, FINE (500) gives DEBUG, INFO
     * (800) gives INFO, WARNING (900) gives WARN, and SEVERE (1000) or higher gives ERROR.
     */
    public final int toAndroidPriority(Level level) {
        int levelIntValue = level.intValue();
        if (levelIntValue < 800) {
            return levelIntValue < 500 ? Log.VERBOSE : Log.DEBUG;
        } else if (levelIntValue < 900) {
            return Log.INFO;
        } else if (levelIntValue < 1000) {
            return Log.WARN;
        }
        return Log.ERROR;
    }

}

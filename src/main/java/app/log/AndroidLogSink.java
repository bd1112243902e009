/*
 * LogSink that prints to the Android log under the tag prefix:tag, or the tag alone when prefix is
 * null. write always prints at WARN.
 */
package app.log;

import android.util.Log;

public class AndroidLogSink implements LogSink {

    public int level = Log.WARN;
    public String prefix = "unknown";
    public static final AndroidLogSink INSTANCE = new AndroidLogSink();

    public static AndroidLogSink getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean isLoggable(int level) {
        // Passes levels at or above the threshold. With the default WARN, ERROR passes and INFO
        // does not.
        return this.level <= level;
    }

    public final String withPrefix(String tag) {
        return prefix != null ? prefix + ":" + tag : tag;
    }

    public final void printLine(int priority, String tag, String msg) {
        Log.println(priority, withPrefix(tag), msg);
    }

    @Override
    public void write(String tag, String msg) {
        printLine(Log.WARN, tag, msg);
    }

}

/*
 * Static logging front that formats printf-style text and hands it to a replaceable sink, always
 * at warning level.
 */
package app.log;

import android.util.Log;

public abstract class Log2 {
    public static LogSink sink = AndroidLogSink.getInstance();

    public static String format(String text, Object... args) {
        // A null Locale applies no localization to the result.
        return String.format((java.util.Locale) null, text, args);
    }

    public static String simpleName(Class type) {
        return type.getSimpleName();
    }

    public static void warnFor(Class type, String text, Object... args) {
        // Checking first skips formatting when the sink filters warnings out.
        if (!Log2.sink.isLoggable(Log.WARN)) return;
        Log2.sink.write(Log2.simpleName(type), Log2.format(text, args));
    }

    public static void warn(String tag, String text, Object... args) {
        if (!Log2.sink.isLoggable(Log.WARN)) return;
        Log2.sink.write(tag, Log2.format(text, args));
    }

}

/*
 * Static logging facade that forwards log, clear and isEnabled to one shared LogSink. The sink is
 * public and volatile, so it can be replaced at any time. getSink installs a NoopLogger only when
 * no sink is set, so calls made before configuration are silently dropped. The double-checked lock
 * on Logger.class means concurrent first calls create only one default.
 */
package app.logging;

/**
 * Logger
 */
public abstract class Logger {

    /**
     * One shared EmptyToken instance, usable wherever a Token is needed but none exists.
     */
    public static final Token nullToken = new EmptyToken();

    public static volatile LogSink sink = null;

    public static void log(String message) {
        getSink().log(message);
    }

    public static void clear() {
        getSink().clear();
    }

    public static LogSink getSink() {
        if (sink == null) {
            synchronized (Logger.class) {
                if (sink == null) {
                    sink = new NoopLogger();
                }
            }
        }
        return sink;
    }


    public static boolean isEnabled() {
        return getSink().isEnabled();
    }

    public static final class EmptyToken implements Token {
        public EmptyToken() {
        }
    }

    public interface Token {

    }

    public interface LogSink {
        void log(String message);

        void clear();

        boolean isEnabled();
    }
}

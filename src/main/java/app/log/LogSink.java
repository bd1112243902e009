package app.log;

/**
 * Simple interface to process logs.
 */
public interface LogSink {

    /**
     * Evaluates is logs for level are processed by this instance
     */
    boolean isLoggable(int level);

    /**
     * Outputs a log message
     */
    void write(String name, String msg);

}

/*
 * Sink that ignores every message and clear call and reports logging as disabled; Logger installs
 * it when no other sink is set.
 */
package app.logging;

/**
 * NoOp Logger
 */
public class NoopLogger implements Logger.LogSink {

    @Override
    public void log(String message) {

    }

    @Override
    public void clear() {

    }

    @Override
    public boolean isEnabled() {
        return false;
    }
}

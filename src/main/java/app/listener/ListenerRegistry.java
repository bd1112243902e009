/*
 * Keeps listeners in a copy-on-write list. Each one is wrapped in a ListenerProxy tied to this
 * registry unless its class carries NoWrap.
 */
package app.listener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ListenerRegistry {

    /**
     * Iteration works on a snapshot, so adds on another thread do not disturb a loop that is
     * already running.
     */
    public final List listeners = new CopyOnWriteArrayList<>();
    public volatile boolean active = false;

    public void add(Listener listener) {
        if (listener == null)
            throw new NullPointerException("Cannot add a null listener");

        this.listeners.add(this.wrap(listener));
    }

    public Listener wrap(Listener listener) {
        // Only the listener's runtime class is checked. NoWrap is not marked @Inherited, so a
        // subclass of an annotated class still gets wrapped.
        return listener.getClass().isAnnotationPresent(Listener.NoWrap.class) ? listener : new ListenerProxy(listener, this);
    }
}

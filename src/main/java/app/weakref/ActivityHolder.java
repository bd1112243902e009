/*
 * Keeps an Activity only through a WeakReference, so the holder never keeps it from being
 * collected; activityRef.get() may return null.
 */
package app.weakref;

import android.app.Activity;

import java.lang.ref.WeakReference;

public abstract class ActivityHolder {

    public final WeakReference<Activity> activityRef;

    public ActivityHolder(Activity activity) {
        this.activityRef = new WeakReference<>(activity);
    }
}

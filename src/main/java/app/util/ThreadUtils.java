package app.util;

import java.util.concurrent.TimeUnit;

import b5.g_2;
import io.reactivex.disposables.Disposable;
import x4.l_2;
import x4.p_2;

/**
 * Schedules a runnable to run later, either right away or after a delay in milliseconds. Each call
 * returns the Disposable of that subscription, so the caller can cancel it. Errors are printed
 * rather than thrown.
 */
public abstract class ThreadUtils {
    public static Disposable run(Runnable runnable) {
        return schedule(0, runnable);
    }

    /**
     * Always uses the scheduler returned by z4.a.a(); run is simply this method with a delay of 0.
     */
    public static Disposable schedule(long delay, Runnable runnable) {
        final p_2 mainThreadScheduler = z4.a.a();
        return scheduleOn(delay, mainThreadScheduler, runnable);
    }

    // Emits the runnable and runs it on the given scheduler, delayed when delay is positive
    public static Disposable scheduleOn(long delay, p_2 scheduler, Runnable runnable) {
        l_2 disposable = l_2.f(runnable).m(g5.a.a());
        // Only a positive delay takes the delayed branch; zero or negative delays take the other
        // path.
        if (delay > 0) {
            disposable = disposable.c(delay, TimeUnit.MILLISECONDS, scheduler, true);
        } else {
            disposable = disposable.g(scheduler);
        }
        // The first consumer runs the emitted runnable. The second consumer only prints errors, so
        // a failure in the runnable does not reach the caller.
        return disposable.j(new g_2<Runnable>() {
            @Override
            public void accept(Runnable runnable) {
                runnable.run();
            }
        }, new g_2<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                throwable.printStackTrace();
            }
        });
    }
}

/*
 * Rethrows any Throwable, checked ones included, unwrapped and without a throws clause, by casting
 * to a generic type that erasure reduces to Throwable.
 */
package app.reflect;

/**
 * 抛出运行时异常
 */
public abstract class ExceptionUtils {


    public static void throwUnchecked(Throwable e) {
        ExceptionUtils.rethrowUnchecked(e);
    }

    public static Exception throwUncheckedOrNull(Throwable e) {
        throwUnchecked(e);
        // Never reached, because throwUnchecked always throws; even a null argument ends in a
        // NullPointerException.
        return null;
    }

    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable e)
            throws T {
        throw (T) e;
    }
}

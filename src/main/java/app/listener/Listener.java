/*
 * Base type for listeners; NoWrap is kept at run time so reflection can detect it.
 */
package app.listener;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public abstract class Listener {
    @Retention(RetentionPolicy.RUNTIME)
    public @interface NoWrap {}
}

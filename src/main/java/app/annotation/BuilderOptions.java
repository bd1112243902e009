/*
 * Runtime-visible annotation naming two builder methods: a prefix that defaults to "with" and a
 * build method name that defaults to "build".
 */
package app.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface BuilderOptions {

    String withPrefix() default "with";

    String buildMethod() default "build";
}

/*
 * Stand-in for the app runtime's mark on a method that scripts may call. Kept at run time so
 * that a host can find the marked methods.
 */
package io.dcloud.feature.uniapp.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface UniJSMethod {
    /** Whether the host runs the method on the UI thread. */
    boolean uiThread() default true;
}

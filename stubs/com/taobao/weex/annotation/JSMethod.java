/*
 * Stand-in for the script bridge's older mark on a method that scripts may call. Kept at run
 * time so that a host can find the marked methods.
 */
package com.taobao.weex.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface JSMethod {
    /** Whether the host runs the method on the UI thread. */
    boolean uiThread() default true;
}

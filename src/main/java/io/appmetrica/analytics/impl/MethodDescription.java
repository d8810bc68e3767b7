/*
 * Documented method annotation kept at run time, carrying one optional string value that is empty
 * when omitted.
 */
package io.appmetrica.analytics.impl;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(value=RetentionPolicy.RUNTIME)
@Target(value={ElementType.METHOD})
public @interface MethodDescription {
    public String value() default "";
}

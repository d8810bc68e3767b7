/*
 * An annotation kept at runtime on method parameters. It carries a string value and a flag, off by
 * default, that allows non-ASCII values.
 */
package io.appmetrica.analytics.impl;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.PARAMETER)
public @interface ParameterValue {
    String value();

    boolean allowUnsafeNonAsciiValues() default false;
}

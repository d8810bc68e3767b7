/*
 * Marker annotation for methods, kept at runtime so it can be read through reflection.
 */
package io.appmetrica.analytics.impl;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
public @interface Yj0 {
}

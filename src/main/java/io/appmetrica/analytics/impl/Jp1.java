/*
 * Annotation kept at runtime that may be placed only on other annotation types; it declares no
 * elements.
 */
package io.appmetrica.analytics.impl;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.ANNOTATION_TYPE})
@Retention(RetentionPolicy.RUNTIME)
public @interface Jp1 { }

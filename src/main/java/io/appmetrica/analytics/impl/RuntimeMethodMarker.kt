/*
 * Annotation for functions only, retained at runtime so reflection can see it.
 */
package io.appmetrica.analytics.impl

@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class RuntimeMethodMarker

package io.appmetrica.analytics.impl

/**
 * Marker annotation for functions, kept at runtime so reflection can read it.
 */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class MethodTag

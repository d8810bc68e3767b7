/*
 * Marker annotation for classes, kept only in source, so it is absent from compiled classes and
 * cannot be seen through reflection.
 */
package io.appmetrica.analytics.impl

@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.CLASS)
annotation class SourceOnlyMarker

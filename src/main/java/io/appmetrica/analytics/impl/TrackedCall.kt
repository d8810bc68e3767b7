package io.appmetrica.analytics.impl

/** Marks a rent call; read at run time, it changes nothing in the request. */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class TrackedCall

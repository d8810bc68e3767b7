package io.appmetrica.analytics.impl

/** Marks an API call; read at run time, it changes nothing in the request. */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class NO1

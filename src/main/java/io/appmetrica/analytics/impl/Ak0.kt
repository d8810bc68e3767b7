package io.appmetrica.analytics.impl

/** An observer or listener that hands on to a function; equal when the functions are equal. */
interface Ak0 {
    val functionDelegate: Function<*>
}

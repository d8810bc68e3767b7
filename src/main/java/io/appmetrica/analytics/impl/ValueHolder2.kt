package io.appmetrica.analytics.impl

/**
 * Nameable element that exposes a value of any type, which may be null.
 */
internal interface ValueHolder2 : Nameable {
    val value: Any?
}

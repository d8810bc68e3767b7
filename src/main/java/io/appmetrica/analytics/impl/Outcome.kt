/*
 * Sealed state with three cases: idle, empty, or a wrapped value.
 */
package io.appmetrica.analytics.impl

sealed class Outcome {
    class Idle: Outcome()
    object Empty: Outcome()
    class Value<T>(val value: T): Outcome()
}

/*
 * Contract for types that expose one read-only GE1 delegate.
 */
package io.appmetrica.analytics.impl

interface DelegateHolder2 {
    val delegate: GE1
}

/*
 * Declares a single read-only name property for types that expose one.
 */
package io.appmetrica.analytics.impl

interface Nameable {
    val name: Name
}

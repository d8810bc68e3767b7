/*
 * Contract for any type that exposes a read-only String label.
 */
package io.appmetrica.analytics.impl

interface Titled {
    val label: String
}

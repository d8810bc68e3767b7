/*
 * Supplies one shared marker instance of its own dedicated empty type.
 */
package io.appmetrica.analytics.impl

object EmptyHolder {
    @JvmField
    val EMPTY = EmptyObjectType()

    class EmptyObjectType
}

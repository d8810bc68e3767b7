/*
 * Holds shared Name identifiers for the getFirst and getLast accessors.
 */
package io.appmetrica.analytics.impl

internal object AccessorNames {
    val FIRST_NAME = Name.identifier("getFirst")
    val LAST_NAME = Name.identifier("getLast")
}

/*
 * Extends HE1 with two accessors: `h1` returns a Long and `D` returns an Int.
 */
package io.appmetrica.analytics.impl

interface JE1 : HE1 {
    fun h1(): Long

    fun D(): Int
}

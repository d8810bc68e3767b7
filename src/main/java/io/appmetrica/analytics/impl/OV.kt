/*
 * Interface whose methods yield typed values (String, Boolean, Int, Long, Float, Double) for an
 * Fw1 schema and field number. Short, char, byte and c20 results instead come from a Cb1 tag plus
 * a size. g and h take a J40 deserializer and a default of the same type.
 */
package io.appmetrica.analytics.impl

interface OV {

    fun q(schema: Fw1)

    fun k(tag: Cb1, size: Int): c20

    fun r(schema: Fw1): Int

    fun a(): Nw1

    fun i(schema: Fw1, fieldNumber: Int): String

    fun m(schema: Fw1, fieldNumber: Int): Boolean

    fun w(schema: Fw1, fieldNumber: Int): Int

    fun <T> g(schema: Fw1, fieldNumber: Int, deserializer: J40<T>, default: T): T

    fun <T> h(schema: Fw1, fieldNumber: Int, deserializer: J40<T>, default: T): T

    fun D(tag: Cb1, size: Int): Short

    fun d(tag: Cb1, size: Int): Char

    fun j(tag: Cb1, size: Int): Byte

    fun l(schema: Fw1, fieldNumber: Int): Long

    fun c(schema: Fw1, fieldNumber: Int): Double

    fun y(schema: Fw1, fieldNumber: Int): Float
}

/*
 * Extends qB0. `A` returns a list of the same interface, so implementations can nest; `j` may
 * return null.
 */
package io.appmetrica.analytics.impl

internal interface JA0 : qB0 {
    fun A(): ArrayList<JA0>
    fun j(): IA0?
    fun o(): String
    fun u(): Boolean
    fun v(): String
}

/*
 * Supplies the decoder, encoder and property adapter, all working on the same Target type.
 */
package io.appmetrica.analytics.impl

interface TargetProvider<Target> {
    fun getDecoder(): TextSerializer<Target>
    fun getEncoder(): ValueEncoder<Target>
    fun getAdapter(): Property<Target, *>
}

/*
 * Contract for building a KotlinType from a ProtoType, a name and two simple types; the
 * Unsupported instance rejects every call.
 */
package io.appmetrica.analytics.impl

interface LocationFactory {
    fun createLocation(
        p: ProtoType,
        name: String,
        firstType: BaseSimpleType,
        secondType: BaseSimpleType
    ): KotlinType

    object Unsupported : LocationFactory {
        override fun createLocation(
            p: ProtoType,
            name: String,
            firstType: BaseSimpleType,
            secondType: BaseSimpleType
        ): KotlinType {
            // Always throws, so this instance fits only where createLocation is never expected to
            // run.
            throw IllegalArgumentException("This method should not be used.")
        }
    }
}

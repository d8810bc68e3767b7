/*
 * Describes a rental record that can be copied or used to derive a new record through withRange,
 * and that exposes car info, a duration, an optional location and status flags.
 */
package io.appmetrica.analytics.impl

interface RentalRecord : ExtendedCallback, Typed {
    fun copy(): RentalRecord

    fun getCarInfo(): CallableDescriptor

    fun getDuration(): Int

    /**
     * Location may be null.
     */
    fun getLocation(): KotlinType?

    fun isDamaged(): Boolean

    fun isPaid(): Boolean

    fun isReturned(): Boolean

    fun withRange(
        innerConstructorDescriptor: InnerConstructorDescriptor,
        name: Name,
        value: Int
    ): RentalRecord
}

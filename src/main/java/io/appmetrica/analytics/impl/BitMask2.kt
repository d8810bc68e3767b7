/*
 * Defines two fixed flag masks: NoFlags sets no bits, and AllFlags keeps the FlagBits base bits
 * except both excluded flags.
 */
package io.appmetrica.analytics.impl

@Suppress("detekt.UtilityClassWithPublicConstructor")
sealed class BitMask2 {

    abstract val mask: Int

    final override fun toString() = this::class.java.simpleName

    object NoFlags : BitMask2() {
        override val mask = 0
    }

    object AllFlags : BitMask2() {
        override val mask = FlagBits.BASE_MASK and (FlagBits.OTHER_EXCLUDED_FLAG or FlagBits.EXCLUDED_FLAG).inv()
    }
}

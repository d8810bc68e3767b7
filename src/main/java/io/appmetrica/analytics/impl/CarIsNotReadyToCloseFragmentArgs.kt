/*
 * Holds a required int array named errors, rebuilt from a Bundle. Equality and hashCode are
 * overridden to compare the array by content, because data class defaults would compare it by
 * reference.
 */
package io.appmetrica.analytics.impl

import android.os.Bundle

data class CarIsNotReadyToCloseFragmentArgs(
    val errors: IntArray
) : Marker9 {
    companion object {
        @JvmStatic
        @JvmName("fromBundle")
        fun fromBundle(bundle: Bundle): CarIsNotReadyToCloseFragmentArgs {
            bundle.setClassLoader(CarIsNotReadyToCloseFragmentArgs::class.java.classLoader)
            // A missing key and a key holding null each throw IllegalArgumentException. An empty
            // array is accepted.
            val __errors : IntArray?
            if (bundle.containsKey("errors")) {
                __errors = bundle.getIntArray("errors")
                if (__errors == null) {
                    throw IllegalArgumentException("Argument \"errors\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"errors\" is missing and does not have an android:defaultValue")
            }
            return CarIsNotReadyToCloseFragmentArgs(__errors)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CarIsNotReadyToCloseFragmentArgs) return false

        if (!errors.contentEquals(other.errors)) return false

        return true
    }

    override fun hashCode(): Int {
        return errors.contentHashCode()
    }
}

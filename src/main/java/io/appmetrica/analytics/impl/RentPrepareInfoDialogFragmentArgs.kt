/*
 * Holds the two required string navigation arguments for a dialog and rebuilds them from a Bundle.
 * fromBundle is the only reader, and equality, hashing and toString are all based on the values of
 * title and subtitle.
 */
package io.appmetrica.analytics.impl

import android.os.Bundle

class RentPrepareInfoDialogFragmentArgs(val title: String, val subtitle: String) : NavigationArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RentPrepareInfoDialogFragmentArgs {
            // A missing key and a key holding null both end in IllegalArgumentException, so a
            // returned instance always has both strings.
            val __title : String?
            if (BundleUtils.containsArgument(bundle, RentPrepareInfoDialogFragmentArgs::class.java, "title")) {
                __title = bundle.getString("title")
                if (__title == null) {
                    throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            val __subtitle : String?
            if (bundle.containsKey("subtitle")) {
                __subtitle = bundle.getString("subtitle")
                if (__subtitle == null) {
                    throw IllegalArgumentException("Argument \"subtitle\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"subtitle\" is missing and does not have an android:defaultValue")
            }
            return RentPrepareInfoDialogFragmentArgs(__title, __subtitle)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false

        other as RentPrepareInfoDialogFragmentArgs

        if (title != other.title) return false
        if (subtitle != other.subtitle) return false

        return true
    }

    override fun hashCode(): Int {
        // Standard 31-multiplier combination; for title "a" (97) and subtitle "b" (98) the result
        // is 31 * 97 + 98 = 3105.
        var result = title.hashCode()
        result = 31 * result + subtitle.hashCode()
        return result
    }

    override fun toString(): String {
        return "RentPrepareInfoDialogFragmentArgs(title=$title, subtitle=$subtitle)"
    }
}

/*
 * Carries the single required NetworkError argument and rebuilds it from a Bundle. fromBundle
 * fails instead of returning partial arguments: a missing key or a null value gives
 * IllegalArgumentException, and a NetworkError class that is neither Parcelable nor Serializable
 * gives UnsupportedOperationException.
 */
package io.appmetrica.analytics.impl

import android.os.Bundle
import android.os.Parcelable
import eu.syvirel.app.ui.primary.NetworkError
import java.io.Serializable

data class NetworkErrorFragmentArgs(
    val networkError: NetworkError
) : Marker9 {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): NetworkErrorFragmentArgs {
            val __errorNetworkError : NetworkError?
            if (!bundle.apply { classLoader = NetworkErrorFragmentArgs::class.java.classLoader }.containsKey("network_error")) {
                throw IllegalArgumentException("Required argument \"network_error\" is missing and does not have an android:defaultValue");
            } else {
                __errorNetworkError = when {
                    Parcelable::class.java.isAssignableFrom(NetworkError::class.java) ||
                            Serializable::class.java.isAssignableFrom(NetworkError::class.java) -> {
                        // A stored value of another type fails this cast with ClassCastException.
                        bundle.get("network_error") as NetworkError?
                    }
                    else -> throw UnsupportedOperationException(NetworkError::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__errorNetworkError == null) {
                    throw IllegalArgumentException("Argument \"network_error\" is marked as non-null but was passed a null value.");
                }
            }
            return NetworkErrorFragmentArgs(__errorNetworkError)
        }
    }
}

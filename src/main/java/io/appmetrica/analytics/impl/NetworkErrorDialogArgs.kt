/*
 * Carries one required NetworkError argument for a dialog by packing it into a Bundle under
 * "network_error" and reading it back with checks. toBundle stores the value as Parcelable or
 * Serializable, depending on what NetworkError implements. fromBundle sets the class loader,
 * requires both the key and a non-null value, and then rebuilds the args. Equality, hash and
 * string form depend only on that one value.
 */
package io.appmetrica.analytics.impl

import android.os.Bundle
import android.os.Parcelable

import eu.syvirel.app.ui.primary.NetworkError

import java.io.Serializable

class NetworkErrorDialogArgs(
  val networkError: NetworkError,
) : Marker9 {
  fun toBundle(): Bundle {
    val result = Bundle()
    // The test is on the declared class, so every instance takes the same branch; if neither
    // interface is implemented, no bundle is produced.
    if (Parcelable::class.java.isAssignableFrom(NetworkError::class.java)) {
      result.putParcelable("network_error", networkError as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(NetworkError::class.java)) {
      result.putSerializable("network_error", networkError as Serializable)
    } else {
      throw UnsupportedOperationException(NetworkError::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is NetworkErrorDialogArgs) return false

    if (networkError != other.networkError) return false

    return true
  }

  override fun hashCode(): Int {
    var result = networkError.hashCode()
    return result
  }

  override fun toString(): String {
    return "NetworkErrorDialogFragmentArgs(" +
        "networkError=$networkError" +
        ")"
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): NetworkErrorDialogArgs {
      // Set before any read so the stored value is resolved with this class's loader.
      bundle.classLoader = NetworkErrorDialogArgs::class.java.classLoader
      val __networkError : NetworkError?
      if (bundle.containsKey("network_error")) {
        if (Parcelable::class.java.isAssignableFrom(NetworkError::class.java) ||
            Serializable::class.java.isAssignableFrom(NetworkError::class.java)) {
          __networkError = bundle.get("network_error") as NetworkError?
        } else {
          throw UnsupportedOperationException(NetworkError::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected like a missing key, with its own
        // message.
        if (__networkError == null) {
          throw IllegalArgumentException("Argument \"network_error\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"network_error\" is missing and does not have an android:defaultValue")
      }
      return NetworkErrorDialogArgs(__networkError)
    }
  }
}

/*
 * Rebuilds navigation arguments from a Bundle. fromBundle checks that the required "onboarding"
 * key is present, checks that Onboarding is Parcelable or Serializable, reads the value and
 * rejects null. Each failed check throws an exception instead of returning.
 */
package io.appmetrica.analytics.impl

import android.os.Bundle
import android.os.Parcelable
import eu.syvirel.app.ui.onboarding.Onboarding
import java.io.Serializable

internal data class OnboardingFragmentArgs(@JvmField val onboarding: Onboarding) : Marker9 {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OnboardingFragmentArgs {
            // The class loader is set before containsKey so that the bundle can unparcel the
            // custom Onboarding type. A missing key throws IllegalArgumentException.
            if (!bundle.apply { classLoader = OnboardingFragmentArgs::class.java.classLoader }.containsKey("onboarding")) {
                throw IllegalArgumentException(
                    "Required argument \"onboarding\" is missing and does not have an android:defaultValue"
                )
            }

            val onboarding: Onboarding?

            if (!Parcelable::class.java.isAssignableFrom(Onboarding::class.java) &&
                !Serializable::class.java.isAssignableFrom(Onboarding::class.java)
            ) {
                // This depends only on the Onboarding type, not on the bundle contents, so it
                // fails the same way for every bundle.
                throw UnsupportedOperationException(
                    Onboarding::class.java.name + " must implement Parcelable or Serializable or must" +
                            " be an Enum."
                )
            }

            // The key is already known to exist here, so a null result means a null value was
            // stored under it.
            onboarding = bundle.get("onboarding") as Onboarding?
            if (onboarding == null) {
                throw IllegalArgumentException(
                    "Argument \"onboarding\" is marked as non-null but was passed a null value."
                )
            }

            return OnboardingFragmentArgs(onboarding)
        }
    }
}

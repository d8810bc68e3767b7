/*
 * Holds the single withSupportButton navigation argument and rebuilds it from a Bundle.
 */
package io.appmetrica.analytics.impl

import android.os.Bundle
import androidx.navigation.NavArgs

public data class LivenessRecognitionErrorDialogFragmentArgs(
    public val withSupportButton: Boolean = false,
) : NavArgs {
    public companion object {
        @JvmStatic
        public fun fromBundle(
            bundle: Bundle,
        ): LivenessRecognitionErrorDialogFragmentArgs {
            bundle.setClassLoader(LivenessRecognitionErrorDialogFragmentArgs::class.java.classLoader)
            val __withSupportButton: Boolean
            // A missing key falls back to false, matching the constructor default, so an empty
            // Bundle yields withSupportButton = false.
            if (bundle.containsKey("withSupportButton")) {
                __withSupportButton = bundle.getBoolean("withSupportButton")
            } else {
                __withSupportButton = false
            }
            return LivenessRecognitionErrorDialogFragmentArgs(withSupportButton = __withSupportButton)
        }
    }
}

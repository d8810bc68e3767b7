/*
 * Exposes the fragment's isLocationPermissionGranted extension as a static call for Java callers.
 */
package io.appmetrica.analytics.impl

import androidx.fragment.app.Fragment
import utils.isLocationPermissionGranted

object Y51 {
    @JvmStatic
    fun c(fragment: Fragment): Boolean = fragment.isLocationPermissionGranted
}

package io.appmetrica.analytics.impl

import android.content.pm.PackageManager
import androidx.fragment.app.Fragment

object FingerprintSupport {
    /** Whether the device can confirm with a fingerprint. */
    @JvmStatic
    fun hasFingerprint(fragment: Fragment): Boolean =
        fragment.requireContext().packageManager.hasSystemFeature(PackageManager.FEATURE_FINGERPRINT)
}

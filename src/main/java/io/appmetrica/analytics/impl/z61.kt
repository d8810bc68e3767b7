package io.appmetrica.analytics.impl

import android.os.Bundle
import androidx.navigation.NavArgs

/** PhoneNumberFragment's arguments: a phone number to prefill (a), or none. */
data class z61(val a: String? = null) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): z61 = z61(bundle.getString("phoneNumber"))
    }
}

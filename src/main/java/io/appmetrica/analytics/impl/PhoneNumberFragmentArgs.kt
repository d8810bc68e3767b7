package io.appmetrica.analytics.impl

import android.os.Bundle
import androidx.navigation.NavArgs

/** PhoneNumberFragment's arguments: a phone number to prefill (a), or none. */
data class PhoneNumberFragmentArgs(val a: String? = null) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PhoneNumberFragmentArgs = PhoneNumberFragmentArgs(bundle.getString("phoneNumber"))
    }
}

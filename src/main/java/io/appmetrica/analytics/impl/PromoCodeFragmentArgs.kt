/*
 * Navigation-style argument holder that reads an optional promocode string from a Bundle.
 */
package io.appmetrica.analytics.impl

import android.os.Bundle

data class PromoCodeFragmentArgs(
    val promocode: String? = null
) : Marker9 {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PromoCodeFragmentArgs {
            // The class loader is set before reading, so the bundle unparcels with this class's
            // loader.
            bundle.classLoader = PromoCodeFragmentArgs::class.java.classLoader
            val __promocode : String?
            if (bundle.containsKey("promocode")) {
                __promocode = bundle.getString("promocode")
            } else {
                __promocode = null
            }
            return PromoCodeFragmentArgs(__promocode)
        }
    }
}

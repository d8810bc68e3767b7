package io.appmetrica.analytics.impl

import android.os.Bundle
import androidx.navigation.NavArgs

/** The refill guide's arguments as its screen reads them: [a] the car, [b] the rent (none when opened from the map). */
class RefillGuideArgs(val a: String, val b: String?) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = RefillGuideFragmentArgs.fromBundle(bundle).let { RefillGuideArgs(it.carId, it.rentId) }
    }
}

package io.appmetrica.analytics.impl

import android.os.Bundle
import androidx.navigation.NavArgs
import eu.syvirel.app.ui.main.search.LocationCorrection

/** The car card's arguments: a the car, b auto-reserve, c the offer source, d the geozone group, e a location correction. */
data class AO(val a: String, val b: Boolean, val c: String?, val d: String?, val e: LocationCorrection?) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AO {
            bundle.classLoader = AO::class.java.classLoader
            return AO(
                bundle.getString("car_id") ?: throw IllegalArgumentException("Required argument \"car_id\" is missing"),
                bundle.getBoolean("auto_reserve"),
                bundle.getString("offer_source"),
                bundle.getString("geozone_group_id"),
                @Suppress("DEPRECATION") (bundle.getSerializable("location_correction") as LocationCorrection?),
            )
        }
    }
}

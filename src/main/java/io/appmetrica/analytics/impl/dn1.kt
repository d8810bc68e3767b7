package io.appmetrica.analytics.impl

import io.appmetrica.analytics.impl.RentEntity as Gm1

sealed interface dn1 {
    data class f(
        val carId: String,
        val rentId: String?,
    ) : dn1 {
        override fun toString(): String = "RefillGuide(carId=$carId, rentId=$rentId)"
    }

    /**
     * Unlike f, this case requires a non-null rent id.
     */
    data class c(
        val rentId: String,
        val carId: String,
        val carImage: String?,
        val locationCorrection: Gm1.g,
    ) : dn1 {
        override fun toString(): String =
            "LocationCorrection(rentId=$rentId, carId=$carId, carImage=$carImage, locationCorrection=$locationCorrection)"
    }

    /**
     * Stateless cases are singletons, so they compare by identity and carry no data.
     */
    object b : dn1
    object d : dn1
    object e : dn1

    /**
     * g and a hold the same field and return it through a(). Only the type tells them apart.
     */
    data class g(val gasStationId: String) : dn1, tl0 {
        override fun a(): String = gasStationId

        override fun toString(): String = "SelectGasStation(gasStationId=$gasStationId)"
    }

    data class a(val gasStationId: String) : dn1, tl0 {
        override fun a(): String = gasStationId

        override fun toString(): String = "ChosenGasStation(gasStationId=$gasStationId)"
    }

}

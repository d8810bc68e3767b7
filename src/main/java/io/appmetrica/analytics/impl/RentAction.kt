/*
 * Actions of the rent screen, each held as a sealed case. The data cases override toString to give
 * readable names. g and a both carry a gas station id and expose it through GasStationState.a().
 */
package io.appmetrica.analytics.impl

import io.appmetrica.analytics.impl.RentEntity

sealed interface RentAction {
    data class f(
        val carId: String,
        val rentId: String?,
    ) : RentAction {
        override fun toString(): String = "RefillGuide(carId=$carId, rentId=$rentId)"
    }

    data class c(
        val rentId: String,
        val carId: String,
        val carImage: String?,
        val locationCorrection: RentEntity.g,
    ) : RentAction {
        override fun toString(): String =
            "LocationCorrection(rentId=$rentId, carId=$carId, carImage=$carImage, locationCorrection=$locationCorrection)"
    }

    object b : RentAction
    object d : RentAction
    object e : RentAction

    /**
     * g and a differ only in type and printed name, so a handler tells them apart by type, not by
     * content.
     */
    data class g(val gasStationId: String) : RentAction, GasStationState {
        override fun a(): String = gasStationId

        override fun toString(): String = "SelectGasStation(gasStationId=$gasStationId)"
    }

    data class a(val gasStationId: String) : RentAction, GasStationState {
        override fun a(): String = gasStationId

        override fun toString(): String = "ChosenGasStation(gasStationId=$gasStationId)"
    }

}

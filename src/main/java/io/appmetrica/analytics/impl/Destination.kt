/*
 * Sealed, serializable set of navigation targets: data classes carry the parameters a target
 * needs, and data objects stand for targets without any. Because the hierarchy is sealed, a when
 * over Destination can be exhaustive, so adding a subclass affects every such when. Java
 * serialization of an instance also needs its property values to be serializable.
 */
package io.appmetrica.analytics.impl

import java.io.Serializable

sealed class Destination : Serializable {
    data class SendInAppEvent(val params: Map<String, String>) : Destination()

    data class DefaultBrowser(val url: String) : Destination()

    data class Promocode(val promocode: String) : Destination()

    data class Places(val bbox: LatLngPath? = null) : Destination()
    data class MapDeeplink(val bbox: LatLngPath? = null) : Destination()
    /**
     * Every field has a default, so Car() is valid; equality compares all five fields.
     */
    data class Car(
        val carId: String? = null,
        val autoreserve: Boolean = false,
        val isRadarContext: Boolean = false,
        val offerSource: String? = null,
        val geozoneGroupId: String? = null,
    ) : Destination()

    /**
     * Both sets default to empty, so CarFilters() names no models or options.
     */
    data class CarFilters(
        val idModelsToFilter: Set<String> = emptySet(),
        val idOptionsToFilter: Set<String> = emptySet(),
    ) : Destination()

    data class RzdBonus(val activationResult: BonusActivationResult?) : Destination()

    data class Radar(val radarId: String?) : Destination()

    data class RideHistory(val rideId: String?) : Destination()

    data object Nothing : Destination()

    data object UserRating : Destination()

    data object FAQ : Destination()

    data object Chat : Destination()

    data object PaymentMethods : Destination()

    data object AddBankCard : Destination()

    data object InternalAccount : Destination()

    data object AccountManagement : Destination()

    data object MenuMore : Destination()

    data object Casco : Destination()
    data object OpenMtsPremiumSettings : Destination()
}

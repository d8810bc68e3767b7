/*
 * Defines navigation actions as a sealed, Serializable hierarchy: actions without data are
 * singleton objects and actions with data are data classes, so a when over NavigationAction can be
 * exhaustive. Because the base type is Serializable, writing an instance out also needs every
 * property value it holds to be serializable.
 */
package io.appmetrica.analytics.impl

import java.io.Serializable

sealed class NavigationAction : Serializable {

    object CloseAction : NavigationAction()

    object RetryAction : NavigationAction()

    object DismissAction : NavigationAction()

    object RefreshAction : NavigationAction()

    /**
     * All three fields have defaults, so CarFilters() means no geo zone group and empty model and
     * option sets.
     */
    data class CarFilters(
        val geoZoneGroupId: String? = null,
        val models: Set<String> = setOf(),
        val options: Set<String> = setOf(),
    ) : NavigationAction() {
        override fun toString(): String = "CarFilters(geoZoneGroupId=$geoZoneGroupId, models=$models, " +
            "options=$options)"
    }

    /**
     * No toString override here, so the generated one lists all five fields.
     */
    data class CarMap(
        val carId: String,
        val isRadarContext: Boolean,
        val autoreserve: Boolean,
        val geozoneGroupId: String?,
        val offerSource: String?,
    ) : NavigationAction()

    object BackAction : NavigationAction()

    object HelpAction : NavigationAction()

    object LoginAction : NavigationAction()

    /**
     * A null bbox is the default, so Map() carries no bounding box.
     */
    data class Map(val bbox: LatLngPath? = null) : NavigationAction() {
        override fun toString(): String = "Map(bbox=$bbox)"
    }

    object LogoutAction : NavigationAction()

    data class OpenDefaultBrowser(val url: String) : NavigationAction() {
        override fun toString(): String = "OpenDefaultBrowser(url=$url)"
    }

    /**
     * As a data object it gets a generated toString that prints just its name, while the plain
     * objects here use Object's toString with a hash code.
     */
    data object OpenMtsPremiumSettings : NavigationAction()

    object ProfileAction : NavigationAction()

    /**
     * A null bbox is the default, so Places() carries no bounding box.
     */
    data class Places(val bbox: LatLngPath? = null) : NavigationAction() {
        override fun toString(): String = "Places(bbox=$bbox)"
    }

    data class PromoCode(val promocode: String) : NavigationAction() {
        override fun toString(): String = "PromoCode(promocode=$promocode)"
    }

    object SearchAction : NavigationAction()

    /**
     * A null rideId is the default, so RideHistory() names no particular ride.
     */
    data class RideHistory(val rideId: String? = null) : NavigationAction() {
        override fun toString(): String = "RideHistory(rideId=$rideId)"
    }

    data class RzdBonus(val accountNumber: String) : NavigationAction() {
        override fun toString(): String = "RzdBonus(accountNumber=$accountNumber)"
    }

    // Fully qualified because the nested Map class shadows kotlin.collections.Map here.
    data class SendInAppEvent(val otherParams: kotlin.collections.Map<String, String>) : NavigationAction() {
        override fun toString(): String = "SendInAppEvent(otherParams=$otherParams)"
    }

    object SettingsAction : NavigationAction()
}

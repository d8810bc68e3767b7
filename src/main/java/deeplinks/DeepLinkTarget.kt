/*
 * Each subtype is one screen or action a link can lead to. Objects stand for targets that carry no
 * data. Data classes hold the values read from the link, and a value is nullable where the link
 * may leave it out.
 */
package deeplinks

import io.appmetrica.analytics.impl.LatLngPath

/** What a link asks to open, as read from its address. */
sealed class DeepLinkTarget {
    /**
     * The link's query values, passed on as plain strings.
     */
    data class SendInAppEvent(val params: Map<String, String>) : DeepLinkTarget()
    object PaymentMethods : DeepLinkTarget()
    object Bonuses : DeepLinkTarget()
    object AddBankCard : DeepLinkTarget()
    data class RideHistory(val rideId: String?) : DeepLinkTarget()
    /**
     * These are sets, so a model or option repeated in the link counts once.
     */
    data class CarFilters(val models: Set<String>, val options: Set<String>) : DeepLinkTarget()
    data class Places(val bbox: LatLngPath?) : DeepLinkTarget()
    data class MapDeeplink(val bbox: LatLngPath?) : DeepLinkTarget()
    object MenuMore : DeepLinkTarget()
    object AccountManagement : DeepLinkTarget()
    object Faq : DeepLinkTarget()
    data class Radar(val radarId: String?) : DeepLinkTarget()
    object Casco : DeepLinkTarget()
    object Chat : DeepLinkTarget()
    data class Promocode(val promocode: String?) : DeepLinkTarget()
    /**
     * Only the two flags must be present; each id may be absent from the link.
     */
    data class CarMap(
        val carId: String?,
        val autoreserve: Boolean,
        val isRadarContext: Boolean,
        val offerSource: String?,
        val geozoneGroupId: String?,
    ) : DeepLinkTarget()
    /** A link of the app that names nothing it opens: the app just starts. */
    object AnyUser : DeepLinkTarget()
    /**
     * An address for the default browser to open.
     */
    data class DefaultBrowser(val url: String) : DeepLinkTarget()
    object UserRating : DeepLinkTarget()
}

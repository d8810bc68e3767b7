/*
 * Parses a link string into a DeepLinkTarget: the scheme and host give a key, the query becomes a
 * decoded map from name to value, and the key picks the target, which reads its fields from that
 * map.
 */
package eu.syvirel.usecases.deeplink

import deeplinks.DeepLinkTarget
import io.appmetrica.analytics.impl.BboxDeeplinkParser
import io.appmetrica.analytics.impl.NavigationAction
import io.reactivex.rxjava3.core.Single
import java.net.URI
import java.net.URLDecoder
import usecase.QueryUseCase

/**
 * Reads what a link asks to open: the app's links are `mobility://KEY?params` and
 * `https://mobility.example/deeplink/KEY?params`; other web links open in the browser.
 */
class ResolveDeeplinkUseCase : QueryUseCase<ResolveDeeplinkUseCase.Request, DeepLinkTarget> {
    data class Request(val uri: String)

    /**
     * The URI is built inside fromCallable, so a malformed link reaches the subscriber as an error
     * instead of throwing at invoke.
     */
    override fun invoke(params: Request): Single<DeepLinkTarget> = Single.fromCallable { resolve(URI(params.uri)) }

    private fun resolve(uri: URI): DeepLinkTarget {
        // The scheme is compared in lower case; any other scheme gives a null key, which falls
        // through to AnyUser below.
        val key = when (uri.scheme?.lowercase()) {
            "mobility" -> uri.host
            "https", "http" ->
                if (uri.host == "mobility.example" && uri.path.orEmpty().startsWith("/deeplink/")) {
                    // Only the first segment after the prefix counts: the path /deeplink/car-map/x
                    // gives the key car-map.
                    uri.path.removePrefix("/deeplink/").substringBefore('/')
                } else {
                    // A web link to another host, or outside /deeplink/, returns here before the
                    // query is parsed.
                    return DeepLinkTarget.DefaultBrowser(uri.toString())
                }
            else -> null
        }
        // Pairs without '=' are dropped, and a value keeps any later '=' (a=b=c gives a to b=c).
        // When a name repeats, its last value wins.
        val query = uri.rawQuery.orEmpty().split('&').filter { '=' in it }.associate {
            URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8")
        }
        // Splits a comma list into a set and drops empty items: models=a,,b,a gives {a, b}. An
        // absent name gives an empty set.
        fun set(name: String) = query[name]?.split(',')?.filter(String::isNotEmpty)?.toSet().orEmpty()
        // Any unknown key, a null key included, resolves to AnyUser; places always gets a null
        // bbox.
        return when (key) {
            "send-in-app-event" -> DeepLinkTarget.SendInAppEvent(query)
            "payment-methods" -> DeepLinkTarget.PaymentMethods
            "bonuses" -> DeepLinkTarget.Bonuses
            "add-bank-card" -> DeepLinkTarget.AddBankCard
            "ride-history" -> DeepLinkTarget.RideHistory(query["ride_id"])
            "car-filters" -> DeepLinkTarget.CarFilters(set("models"), set("options"))
            "places" -> DeepLinkTarget.Places(null)
            "map" -> DeepLinkTarget.MapDeeplink((BboxDeeplinkParser().resolveDeeplink(uri) as NavigationAction.Map).bbox)
            "menu-more" -> DeepLinkTarget.MenuMore
            "account-management" -> DeepLinkTarget.AccountManagement
            "faq" -> DeepLinkTarget.Faq
            "radar" -> DeepLinkTarget.Radar(query["radar"])
            "casco" -> DeepLinkTarget.Casco
            "chat" -> DeepLinkTarget.Chat
            "promocode" -> DeepLinkTarget.Promocode(query["promocode"])
            // Only a car id holding a positive number names a car.
            "car-map" -> DeepLinkTarget.CarMap(
                query["car_id"]?.takeIf { Regex("0*[1-9][0-9]*").matches(it) },
                query["autoreserve"] == "true",
                query["context"] == "radar",
                query["offer_source"],
                query["geozone_group_id"],
            )
            "user-rating" -> DeepLinkTarget.UserRating
            else -> DeepLinkTarget.AnyUser
        }
    }
}

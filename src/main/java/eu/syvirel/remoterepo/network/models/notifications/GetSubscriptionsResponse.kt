/*
 * Models the subscriptions list response as data classes with a default for every property, so
 * absent JSON keys fall back to null, 0 or false.
 */
package eu.syvirel.remoterepo.network.models.notifications

import io.appmetrica.analytics.impl.ZC0
import io.appmetrica.analytics.impl.cC0

@cC0(generateAdapter = true)
data class GetSubscriptionsResponse(
    val list: List<Subscription>? = null,
) : ZC0 {

    @cC0(generateAdapter = true)
    data class Subscription(
        val notification_id: Long = 0,
        val notification_type: String? = null,
        val is_subscribed: Boolean = false,
    )
}

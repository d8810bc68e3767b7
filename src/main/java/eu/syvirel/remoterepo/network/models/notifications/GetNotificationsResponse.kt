/*
 * Models the notification list response as nested data classes annotated for generated adapters.
 * Every property has a default (null, or 0 for id), so any JSON key may be absent.
 */
package eu.syvirel.remoterepo.network.models.notifications

import io.appmetrica.analytics.impl.ZC0
import io.appmetrica.analytics.impl.cC0

@cC0(generateAdapter = true)
data class GetNotificationsResponse(
    val list: List<Notification>? = null,
) : ZC0 {

    @cC0(generateAdapter = true)
    data class Notification(
        val id: Long = 0,
        val name: String? = null,
        val types: List<Type>? = null,
    ) : ZC0 {

        @cC0(generateAdapter = true)
        data class Type(
            val name: String? = null,
            val localized_name: String? = null,
        ) : ZC0
    }
}

/*
 * Wraps a list of location samples in one request. Each sample carries four doubles, a rent id, an
 * optional provider and an optional time.
 */
package eu.syvirel.remoterepo.network.models.rent

import eu.syvirel.remoterepo.network.qualifier.datetime.LocalDateTimeFormattable
import io.appmetrica.analytics.impl.XC0
import io.appmetrica.analytics.impl.cC0
import io.appmetrica.analytics.impl.kJ0

/**
 * @property list
 *                      Список локаций пользователя
 * */
@cC0(generateAdapter = true)
data class PostUserLocationCollectionRequest(
    val list: List<UserLocation>,
) : XC0 {
    /**
     * The UserLocation adapter repeats this exact LocalDateTimeFormattable format when it builds
     * timeAdapter, so change both together.
     */
    @cC0(generateAdapter = true)
    data class UserLocation(
        val latitude: Double,
        val longitude: Double,
        val altitude: Double,
        val accuracy: Double,
        val provider: String?,
        @LocalDateTimeFormattable(format = LocalDateTimeFormattable.DateTimeFormat.yyyyMMddTHHmmssSSSZ) val time: kJ0?,
        val rent_id: Long,
    )
}

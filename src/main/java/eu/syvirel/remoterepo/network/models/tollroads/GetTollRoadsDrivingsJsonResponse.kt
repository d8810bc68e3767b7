/*
 * Holds a toll-road drivings response: a list under data of items with id, name, optional
 * description and amount, both marked with generateAdapter.
 */
package eu.syvirel.remoterepo.network.models.tollroads

import io.appmetrica.analytics.impl.ZC0
import io.appmetrica.analytics.impl.cC0

@cC0(generateAdapter = true)
public data class GetTollRoadsDrivingsJsonResponse(
    public val data: List<TollRoadDrivingJsonResponse>
) : ZC0 {
    @cC0(generateAdapter = true)
    public class TollRoadDrivingJsonResponse(
        public val id: String,

        public val name: String,

        public val description: String?,

        public val amount: Double,
    ) : ZC0
}

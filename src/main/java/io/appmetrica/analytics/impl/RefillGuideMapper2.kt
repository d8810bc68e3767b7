/*
 * Converts a refill guide JSON response into a RefillGuideEntity.
 */
package io.appmetrica.analytics.impl

import eu.syvirel.remoterepo.network.models.refillguide.GetRefillGuideJsonResponse

class RefillGuideMapper2 : RefillGuideMapper {

    /**
     * Fields are read by position: the first two are copied as they are, the third fills
     * DescriptionInfo and the fourth fills ButtonInfo.
     */
    override fun mapResponse(jsonResponse: GetRefillGuideJsonResponse) =
        RefillGuideEntity(
            jsonResponse.component1(),
            jsonResponse.component2(),
            RefillGuideEntity.DescriptionInfo(jsonResponse.component3().title, jsonResponse.component3().text),
            RefillGuideEntity.ButtonInfo(jsonResponse.component4().text, jsonResponse.component4().title)
        )
}

/*
 * Holds one response with status, activation timing, description and price range texts;
 * GetCascoJsonResponseJsonAdapter reads and writes it, treating will_be_activated_at,
 * activation_delay_text and loyalty_benefits_text as optional and every other property as
 * required.
 */
package eu.syvirel.remoterepo.network.models.casco

import eu.syvirel.remoterepo.network.qualifier.datetime.DateTimeComponentsFormattable
import io.appmetrica.analytics.impl.N00
import io.appmetrica.analytics.impl.ZC0
import io.appmetrica.analytics.impl.cC0

@cC0(generateAdapter = true)

data class GetCascoJsonResponse(

    val status: String,

    val activation_time_min: Int,

    val short_description: String,

    val full_description: String,

    @DateTimeComponentsFormattable(format = DateTimeComponentsFormattable.Format.yyyyMMddTHHmmssZ)

    val will_be_activated_at: N00?,

    val affiliation_agreement: String,

    val price_range_title: String,

    val price_range_description: String,

    val activation_delay_text: String?,

    val loyalty_benefits_text: String?

) : ZC0

/*
 * Models the response for a rent's fines: a required list of fine entries. Each entry has required
 * id, type, translated type, amount and commission, plus an optional timestamp, subtype,
 * resolution number and external id.
 */
package eu.syvirel.remoterepo.network.models.fine

import com.squareup.moshi.JsonClass
import eu.syvirel.remoterepo.network.qualifier.DateTimeFormattable
import io.appmetrica.analytics.impl.ZC0 as Response
import org.joda.time.DateTime

@JsonClass(generateAdapter = true)
data class GetFinesByRentIdResponse(
    val list: List<FineJsonResponse>,
) : Response {

    /**
     * fined_at is parsed through the qualifier's "yyyy-MM-dd HH:mm:ss" pattern.
     */
    @JsonClass(generateAdapter = true)
    data class FineJsonResponse(
        val id: String,
        val type: String,
        @DateTimeFormattable("yyyy-MM-dd HH:mm:ss")
        val fined_at: DateTime?,
        val type_translate: String,
        val sub_type_translate: String?,
        val amount: Double,
        val commission: Double,
        val resolution_number: String?,
        val external_id: String?,
    ) : Response
}

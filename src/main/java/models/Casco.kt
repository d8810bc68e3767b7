package models

import eu.syvirel.remoterepo.network.models.casco.GetCascoJsonResponse

/** The user's casco insurance as the ad shows it: its status, texts and the minutes until it is active. */
data class Casco(
    val status: String,
    val remainingMinutes: Int,
    val shortDescription: String,
    val fullDescription: String,
    val priceRangeTitle: String,
    val priceRangeDescription: String,
) {
    companion object {
        fun of(response: GetCascoJsonResponse) = Casco(
            response.status, response.activation_time_min, response.short_description, response.full_description,
            response.price_range_title, response.price_range_description,
        )
    }
}

/*
 * A review request for one rent_id, with a type and a message list; each message may leave its
 * photo_id null.
 */
package eu.syvirel.remoterepo.network.models.carreview

import io.appmetrica.analytics.impl.XC0
import io.appmetrica.analytics.impl.cC0

@cC0(generateAdapter = true)
data class PostCarReviewRequest(
    val rent_id: String,
    val type: String,
    val review_messages: List<ReviewMessage>
) : XC0 {
    @cC0(generateAdapter = true)
    data class ReviewMessage(
        val type: String,
        val photo_id: String?
    )
}

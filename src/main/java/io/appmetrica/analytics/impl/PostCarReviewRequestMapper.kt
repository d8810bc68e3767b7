/*
 * Maps a domain CarReview to the network request body, keeping its rent id and message order.
 */
package io.appmetrica.analytics.impl

import eu.syvirel.remoterepo.network.models.carreview.PostCarReviewRequest

class PostCarReviewRequestMapper : HP<CarReview, PostCarReviewRequest> {
    override fun b(domainEntity: CarReview): PostCarReviewRequest {
        // Each enum name is sent lowercased. photoId is filled only for VisualMessage entries and
        // stays null for every other message type.
        return PostCarReviewRequest(
            rentID = domainEntity.rentIdValue,
            type = domainEntity.typeValue.name.lowercase(),
            reviewMessages = domainEntity.reviewMessages.map { reviewMessage ->
                PostCarReviewRequest.ReviewMessage(
                    type = reviewMessage.type.name.lowercase(),
                    photoId = (reviewMessage as? CarReview.ReviewMessage.VisualMessage)?.photoIdValue
                )
            }
        )
    }
}

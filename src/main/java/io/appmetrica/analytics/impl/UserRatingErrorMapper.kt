/*
 * Maps a rating-details error response to a typed error. Only code 410 can produce RatingDetails.
 */
package io.appmetrica.analytics.impl

import eu.syvirel.remoterepo.network.models.user.GetUserRatingDetailsErrorJsonResponse

class UserRatingErrorMapper : UserRatingDetailsMapper {

    override fun mapError(jsonResponse: GetUserRatingDetailsErrorJsonResponse): UserRatingDetailsError =
        when (jsonResponse.codeValue) {
            // Copies the current and border ratings from the error body. A 410 without a body
            // falls back to Unknown.
            410 -> jsonResponse.errorValue?.let {
                UserRatingDetailsError.RatingDetails(
                    userRating = it.userRating,
                    borderUserRating = it.borderUserRating,
                )
            } ?: UserRatingDetailsError.Unknown

            else -> UserRatingDetailsError.Unknown
        }
}

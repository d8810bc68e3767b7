/*
 * Answers each rating request with the repository's loaded statistics.
 */
package io.appmetrica.analytics.impl

class UserRatingDelegate(
    private val repository: UserRatingRepository
) : UserRatingSource {

    override suspend fun loadRatingRequest(request: UserRatingSource.Request): RatingDetailsEntity.Statistics =
        repository.loadStatistics()
}

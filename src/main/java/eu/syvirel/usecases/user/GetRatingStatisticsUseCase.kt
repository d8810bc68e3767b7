package eu.syvirel.usecases.user

import io.appmetrica.analytics.impl.Co0
import io.appmetrica.analytics.impl.RatingDetailsEntity
import kotlinx.coroutines.rx3.rxMaybe
import usecase.MaybeUseCase

/** The statistics of the user's rating, as the rating details carry them. */
class GetRatingStatisticsUseCase(private val ratingDetails: Co0) : MaybeUseCase<GetRatingStatisticsUseCase.Params, RatingDetailsEntity.Statistics> {
    object Params

    override fun invoke(params: Params) = rxMaybe { ratingDetails.a().statistics }
}

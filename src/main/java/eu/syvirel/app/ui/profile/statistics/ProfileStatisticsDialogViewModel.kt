/*
 * Loads rating statistics once at creation on the IO dispatcher, publishes them and reports which
 * entry lists are filled. An empty result or a failure leaves statistics without a value. Clearing
 * the view model records a separate analytics event.
 */
package eu.syvirel.app.ui.profile.statistics

import analytics.AnalyticsTracker
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import di.Provider
import eu.syvirel.usecases.user.GetRatingStatisticsUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.awaitSingleOrNull
import io.appmetrica.analytics.impl.RatingDetailsEntity as RatingDetails
import timber.log.Timber
import tracking.StatisticsAnalyticsEvent
import usecase.queryMaybe

class ProfileStatisticsDialogViewModel(
    private val getRatingStatisticsUseCase: Provider<GetRatingStatisticsUseCase>,
    private val analytics: AnalyticsTracker,
) : BaseViewModel() {

    private val _statistics = MutableLiveData<RatingDetails.Statistics>()
    val statistics: MutableLiveData<RatingDetails.Statistics> = _statistics

    init {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val ratingStatistics = getRatingStatisticsUseCase
                    .queryMaybe(GetRatingStatisticsUseCase.Params)
                    .awaitSingleOrNull()
                // awaitSingleOrNull yields null when the Maybe completes empty, so no value is
                // posted and no event is tracked.
                if (ratingStatistics != null) {
                    // postValue is needed because this runs on an IO thread rather than the main
                    // thread.
                    _statistics.postValue(ratingStatistics)
                    // For example, null primaryEntries with one secondary entry gives
                    // StatisticsAnalyticsEvent(false, true).
                    analytics.trackEvent(
                        StatisticsAnalyticsEvent(
                            !ratingStatistics.primaryEntries.isNullOrEmpty(),
                            !ratingStatistics.secondaryEntries.isNullOrEmpty()
                        )
                    )
                }
            } catch (e: Throwable) {
                // Errors are only logged at debug level and the UI gets no error state.
                Timber.d(e, "Load profile statistics error")
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        analytics.track("profile_statistics_cld")
    }
}

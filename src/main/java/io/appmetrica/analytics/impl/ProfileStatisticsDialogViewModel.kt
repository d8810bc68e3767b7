/*
 * Loads the rating statistics once on the IO dispatcher when the view model is created. It
 * publishes them through LiveData and reports to analytics which sections are present. Clearing
 * the view model reports a separate event.
 */
package io.appmetrica.analytics.impl

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import timber.log.Timber

class ProfileStatisticsDialogViewModel(
    val getRatingStatisticsUseCase: GetRatingStatisticsUseCase,
    val analytics: Analytics
): ViewModel() {

    // Profile statistics
    val mutableStatistics = MutableLiveData<Statistics>()
    /**
     * This is the same object as mutableStatistics, so observers of statistics can also post to
     * it.
     */
    val statistics: MutableLiveData<Statistics> = mutableStatistics

    init {
        // Load profile statistics
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val result = getRatingStatisticsUseCase.execute()
                // A null result publishes and reports nothing. postValue is used because this
                // block runs off the main thread.
                result?.let { statistics ->
                    mutableStatistics.postValue(statistics)

                    // Report which statistics sections are present
                    analytics.trackStatistics(
                        StatisticsEvent(
                            hasDrivingInfo = statistics.drivingInfoValue?.isNotEmpty() == true,
                            hasFines = statistics.finesValue?.isNotEmpty() == true
                        )
                    )
                }
            } catch (throwable: Throwable) {
                // Errors, including any from analytics, are only logged, and statistics may stay
                // unset.
                Timber.d(throwable, "Load profile statistics error")
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        analytics.reportEvent("profile_statistics_cld")
    }
}

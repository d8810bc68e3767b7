/*
 * Holds the profile screen's rating as LiveData and starts loading it on a background coroutine as
 * soon as the ViewModel is created. loadRating moves the state through Loading to Loaded,
 * RatingUnavailableError or Failed, so observers only need to render whichever RatingState
 * arrives.
 */
package eu.syvirel.app.ui.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.appmetrica.analytics.impl.Co0
import io.appmetrica.analytics.impl.Hh1
import io.appmetrica.analytics.impl.T31
import io.appmetrica.analytics.impl.onRetryClicked
import io.appmetrica.analytics.impl.qP1
import io.appmetrica.analytics.impl.ScreenAnalyticsTracker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

class ProfileViewModel(
    private val getRatingDetailsUseCase: Co0,
    private val analytics: ScreenAnalyticsTracker,
) : ViewModel() {

    private val mutableState = MutableLiveData<RatingState>()
    val state: LiveData<RatingState> = mutableState

    init {
        analytics.b("profile_opn")
        // Loading runs on Dispatchers.Default, which is why every state change in loadRating uses
        // postValue rather than setValue.
        viewModelScope.launch(Dispatchers.Default) { loadRating() }
    }

    /** Loads the rating again (the error panel's retry). */
  fun reload() {
    viewModelScope.launch(Dispatchers.Default) { onRetryClicked() }
  }

  internal suspend fun loadRating() {
        try {
            mutableState.postValue(RatingState.Loading)
            val ratingInfo = getRatingDetailsUseCase.a()
            // Loaded is posted before the analytics call below, so if that call throws, the
            // generic catch then posts Failed and observers end on Failed.
            mutableState.postValue(RatingState.Loaded(ratingInfo))
            analytics.a(T31(ratingInfo.l().n()))
        } catch (e: qP1.a) {
            val error = RatingState.RatingUnavailableError(
                title = e.h(),
                description = e.g(),
            )
            mutableState.postValue(error)
        } catch (@Suppress("TooGenericExceptionCaught")e: Throwable) {
            Timber.d(e, "Load user rating error")
            mutableState.postValue(RatingState.Failed)
        }
    }

    override fun onCleared() {
        super.onCleared()
        analytics.b("profile_cld")
    }

    sealed interface RatingState {
        object Loading : RatingState

        data class Loaded(val rating: Hh1) : RatingState

        data class RatingUnavailableError(
            val title: String,
            val description: String,
        ) : RatingState

        object Failed : RatingState
    }
}

/*
 * Loads a finished rent when created and turns it into a survey decision for the screen. The init
 * block runs loadRent on the IO dispatcher. loadRent fetches the rent by the args' id, drops it
 * unless it is FINISHED, and posts it to rent. updateRentState then picks a survey status string
 * from the state the user came from, and that string sets the posted ViewState and is sent to
 * analytics. One-off effects go through a buffered channel exposed as a flow.
 */
package eu.syvirel.app.ui.main.rent.finished

import androidx.annotation.Keep
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mapbox.geojson.Point
import eu.syvirel.app.customanalytics.CustomAnalyticsTracker
import io.appmetrica.analytics.impl.AnalyticsTracker
import io.appmetrica.analytics.impl.AppState
import android.location.Location
import io.appmetrica.analytics.impl.GetRentUseCase
import io.appmetrica.analytics.impl.PointDistance
import io.appmetrica.analytics.impl.PollItem
import io.appmetrica.analytics.impl.RentEntity
import io.appmetrica.analytics.impl.RentPollReasons
import io.appmetrica.analytics.impl.SurveyStatusEvent
import eu.syvirel.app.ui.main.rent.finished.SurveyUserRepository as UserRepository
import java.time.Duration
import java.time.Instant
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import timber.log.Timber

class RentFinishedViewModel(
    val customTracker: CustomAnalyticsTracker,
    val analyticsTracker: AnalyticsTracker,
    private val rentUseCase: GetRentUseCase,
    private val userUseCase: UserRepository,
    private val currentLocationUseCase: suspend () -> Location,
    private val prefsAggregator: AppState,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    @Keep
    enum class PreviousRentState {
        RESERVE, PREPARE, DRIVING, UNKNOWN
    }

    /**
     * Read once at construction, and fromSavedStateHandle throws when rent_id is absent, so the
     * view model cannot be built without it.
     */
    val args: RentFinishedFragmentArgs = RentFinishedFragmentArgs.fromSavedStateHandle(savedStateHandle)
    private val previousRentState: PreviousRentState = args.sourceRentStatus

    private val _rent = MutableLiveData<RentEntity>()
    val rent: LiveData<RentEntity> = _rent

    /**
     * Stays empty if the rent fails to load or is not finished.
     */
    var surveyStatus = ""
        private set

    private val _state = MutableLiveData<ViewState>()
    val state: LiveData<ViewState> = _state

    /**
     * Buffered so that send does not suspend the loader until the buffer fills. receiveAsFlow
     * hands each effect to only one collector.
     */
    private val eventChannel = Channel<ViewEffect>(Channel.BUFFERED)
    val events = eventChannel.receiveAsFlow()

    init {
        viewModelScope.launch(Dispatchers.IO) {
            loadRent()
        }
    }

    private suspend fun loadRent() {
        try {
            val result = rentUseCase.execute(
                GetRentUseCase.Params(
                    rentId = args.rentId,
                    forceUpdate = false
                )
            )
            // Any other status leaves rent, state and surveyStatus untouched, so the screen never
            // gets a state.
            if (result.status != RentEntity.RentStatus.FINISHED) return

            _rent.postValue(result)

            updateRentState(result)
        } catch (ex: Exception) {
            Timber.d(ex, "Failed to get rent")

            eventChannel.send(ViewEffect.ShowError)
        }
    }

    private suspend fun isWithinCarRange(car: RentEntity.Car): Boolean {
        val location = currentLocationUseCase()

        val distance = PointDistance.distance(
            Point.fromLngLat(car.longitude, car.latitude),
            Point.fromLngLat(location.longitude, location.latitude)
        )
        // Inclusive bound, so a distance of exactly 50 counts as close to the car.
        return distance <= 50
    }

    private suspend fun getCarProximity(car: RentEntity.Car): String {
        return if (isWithinCarRange(car)) "close_to_the_car" else "far_from_the_car"
    }

    private suspend fun resolveSurveyStatus(rentDetails: RentEntity.RentDetails?): String {
        if (rentDetails == null) return "empty_survey"

        // A ride with distance under 50 gets the inspection status before the survey-time check is
        // reached.
        if (rentDetails.distance < 50)
            return "from_inspection_or_later"

        // Within 7 days of the last survey only the user's feature flag decides whether the survey is shown
        prefsAggregator.session.lastSurveyTime?.let { lastSurveyTime ->
            val days =
                Duration.between(Instant.ofEpochMilli(lastSurveyTime), Instant.now()).toDays()
            // Inside the window the result is always empty_survey, whether or not ShowSurvey was
            // sent or a user id is stored. For example, a survey 3 days ago gives days = 3 and
            // returns here.
            if (days < 7) {
                prefsAggregator.userPrefs.id?.let { userId ->
                    val user = userUseCase.load(userId)
                    if (user.features.canShowSurvey) {
                        eventChannel.send(ViewEffect.ShowSurvey)
                    }
                } ?: return "empty_survey"

                return "empty_survey"
            }
        }
        // Reached when no survey time is stored or the last one is 7 or more days old.
        prefsAggregator.session.resetSurvey()

        return when {
            rentDetails.offer.isMinutesOffer -> "successful_by_minutes_offer"
            rentDetails.offer.isPackageOffer -> "successful_by_package_offer"
            else -> "NPS_meter"
        }
    }

    private suspend fun updateRentState(rent: RentEntity) {
        // RESERVE needs the current location, so a failing lookup ends in loadRent's catch with
        // ShowError after rent was already posted.
        surveyStatus = when (previousRentState) {
            PreviousRentState.RESERVE -> getCarProximity(rent.car)
            PreviousRentState.PREPARE -> "from_inspection_or_later"
            PreviousRentState.DRIVING -> resolveSurveyStatus(rent.rentDetails)
            else -> "empty_survey"
        }

        // Only NPS_meter gets the empty state. Every other status gets the default state, with
        // newOffers true just for the two offer statuses and items from that status's reasons, or
        // noReasons if none are listed.
        if (surveyStatus == "NPS_meter")
            _state.postValue(ViewState.EmptyState)
        else
            _state.postValue(
                ViewState.Default(
                    newOffers = surveyStatus in listOf(
                        "successful_by_package_offer", "successful_by_minutes_offer"
                    ),
                    items = RentPollReasons.reasonsByCategory[surveyStatus]
                        ?: RentPollReasons.noReasons
                )
            )

        // Sent for every resolved status, empty_survey included.
        analyticsTracker.send(SurveyStatusEvent(surveyStatus))
    }

    sealed interface ViewState {
        object EmptyState : ViewState
        data class Default(val newOffers: Boolean, val items: List<PollItem>) : ViewState
    }

    sealed interface ViewEffect {
        object ShowError : ViewEffect

        object ShowSurvey : ViewEffect
    }
}

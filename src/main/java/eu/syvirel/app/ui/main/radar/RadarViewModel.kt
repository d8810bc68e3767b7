/*
 * Drives a radar screen. On start it loads the user, forwards map-move states to the UI and may
 * show a guide, then either shows the radar named by the saved-state argument or watches geozone
 * groups and loads radar options for each one. The user's choices (start time, duration, contour
 * minutes, corp context, model filter, auto-reserve) collect in one mutable FormData and are
 * echoed through LiveData. Creating a radar turns the map centre and contour minutes into an
 * isochrone polygon request, and cancelling clears the user's active radar and reloads options.
 * One-shot commands go through buffered channels; lasting state goes through LiveData, mostly
 * posted from IO coroutines.
 */
package eu.syvirel.app.ui.main.radar

import analytics.AnalyticsTracker
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import dates.isSameMonth
import dates.isToday
import eu.syvirel.usecases.mapservices.FindIsochroneUseCase
import eu.syvirel.usecases.radar.CancelRadarUseCase
import eu.syvirel.usecases.radar.CreateRadarUseCase
import eu.syvirel.usecases.radar.GetRadarOptionsUseCase
import eu.syvirel.usecases.radar.GetRadarUseCase
import eu.syvirel.usecases.user.GetUserUseCase
import eu.syvirel.usecases.user.ObserveUserUseCase
import eu.syvirel.usecases.user.UpdateLocalUserRadarIdUseCase
import events.AutoReserveChangedEvent
import events.RadarCreateEvent
import eu.syvirel.remoterepo.network.models.radar.PostRadarJsonRequest
import io.appmetrica.analytics.impl.R81
import io.appmetrica.analytics.impl.kJ0
import io.appmetrica.analytics.impl.s81
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import kotlinx.coroutines.withContext
import kotlinx.coroutines.rx3.asFlow
import kotlinx.coroutines.rx3.await
import kotlinx.coroutines.rx3.awaitSingleOrNull
import geolocation.GetCurrentLocationUseCase
import mapview.MapCallbacksProvider
import org.joda.time.LocalDateTime
import org.joda.time.Period
import paymentmodel.PaymentError
import prefs.PrefsAggregator
import geozone.GeozoneGroupProvider
import geozone.GeozoneGroupState
import providers.InAppEventServices
import providers.IsochroneContourProvider
import io.appmetrica.analytics.impl.RadarFragmentArgs as RadarArgs
import radarmodel.Geozone
import radar.RadarResult as Radar
import timber.log.Timber
import timer.ResettableTimer
import usecase.executeCompletable
import usecase.executeObservable
import usecase.executeSingle
import usermodel.User
import java.util.concurrent.TimeUnit
import javax.inject.Provider

/**
 * Use cases arrive as Provider instances and are run through the executeSingle, executeObservable
 * and executeCompletable helpers, then awaited as coroutines. Construction fails in the args
 * initializer unless the saved-state handle holds a radar_id entry.
 */
class RadarViewModel(
    private val getUserUseCase: Provider<GetUserUseCase>,
    private val getRadarUseCase: Provider<GetRadarUseCase>,
    private val findIsochroneUseCase: Provider<FindIsochroneUseCase>,
    private val createRadarUseCase: Provider<CreateRadarUseCase>,
    private val cancelRadarUseCase: Provider<CancelRadarUseCase>,
    private val observeUserUseCase: Provider<ObserveUserUseCase>,
    private val getRadarOptionsUseCase: Provider<GetRadarOptionsUseCase>,
    private val updateLocalUserRadarIdUseCase: Provider<UpdateLocalUserRadarIdUseCase>,
    private val isochroneContourProvider: IsochroneContourProvider,
    private val prefsAggregator: PrefsAggregator,
    private val inAppEventServices: InAppEventServices,
    private val analyticsTracker: AnalyticsTracker,
    private val getCurrentLocationUseCase: Provider<GetCurrentLocationUseCase>,
    private val geozoneGroupProvider: GeozoneGroupProvider,
    private val mapCallbacksProvider: MapCallbacksProvider,
    stateHandle: SavedStateHandle,
) : BaseViewModel() {

    // Once the scheduled start minute is reached, the start time switches to "now"
    fun switchStartTimeOnNowIfNeeded() {
        // Tick handler for switchTimer. A form already set to start now has nothing left to
        // switch, so the timer is stopped.
        val mode = formData.startTimeMode
        if (mode == FormData.StartTimeMode.Now) {
            switchTimer.stop()
            return
        }
        // The tracked current time is null until setStartTime seeds it, and until then a tick does
        // nothing.
        val m = mode as? FormData.StartTimeMode.Scheduled ?: return
        val currentTime = formData.currentTime ?: return
        val startTime = m.time
        // Seconds are ignored, so a tick anywhere within the start minute matches. For example,
        // with a start at 14:30 and a tracked time of 14:29:58 there is no match; the time moves
        // to 14:30:03, and the next tick switches to now.
        if (isToday(startTime) && isSameMonth(startTime, currentTime) &&
            currentTime.dayOfMonth == startTime.dayOfMonth &&
            currentTime.hourOfDay == startTime.hourOfDay &&
            currentTime.minuteOfHour == startTime.minuteOfHour
        ) {
            // The mode change and the time-text update run on IO, so the text is posted rather
            // than set.
            viewModelScope.launch(Dispatchers.IO) {
                formData.startTimeMode = FormData.StartTimeMode.Now
                _timeText.postValue(TimeText(formData.startTime, _geozone.value?.texts?.postfix))
            }
            switchTimer.stop()
        } else {
            // No match yet: the tracked clock moves forward by the timer's five-second period. It
            // counts from the geozone's reported time, not the device clock, so the two periods
            // must stay equal.
            formData.currentTime = currentTime.plus(Period.seconds(5))
        }
    }

    /** The start-time row: the picker opens at the geozone's time, with the start times offered. */
    fun onStartTimeClicked() {
        val geozone = _geozone.value ?: return
        viewModelScope.launch {
            // The picker opens at the tracked clock and falls back to the geozone's time before
            // the first tick.
            _sheetEvents.send(RadarEvent.OpenStartTimeBottomSheet(formData.currentTime ?: geozone.time, geozone.options, formData.startTime))
        }
    }

    /** The start time picked; null starts the radar now. A scheduled start turns to now once reached. */
    fun setStartTime(time: LocalDateTime?) {
        // The clock is seeded from the geozone only once; later calls keep the value the timer has
        // already advanced.
        formData.currentTime = formData.currentTime ?: _geozone.value?.time
        formData.startTimeMode = time?.let { FormData.StartTimeMode.Scheduled(it) } ?: FormData.StartTimeMode.Now
        _timeText.value = TimeText(formData.startTime, _geozone.value?.texts?.postfix)
        // The timer runs only while a scheduled start is waiting to be reached.
        if (time != null) switchTimer.start() else switchTimer.stop()
    }

    /**
     * One-shot commands for the host screen, delivered through sheetEvents.
     */
    sealed interface RadarEvent {
        object OpenRadarSettings : RadarEvent
        data class OpenContextBottomSheet(val corpContext: FormData.CorpContext) : RadarEvent
        data class OpenDurationBottomSheet(val startDuration: Int, val durationValues: List<Int>) : RadarEvent
        data class OpenStartTimeBottomSheet(val geozoneTime: LocalDateTime, val optionsStartTime: Geozone.Options?, val selectedTime: LocalDateTime?) : RadarEvent
        object OpenDetailsSheet : RadarEvent
        object OpenHistorySheet : RadarEvent
        object CloseSheet : RadarEvent
        data class OpenAddCardScreen(val exception: PaymentError) : RadarEvent
        object OpenHelpEvent : RadarEvent
    }

    /**
     * Start time and geozone postfix shown in the start-time row.
     */
    data class TimeText(val startTimeOrNull: LocalDateTime?, val postfix: String?)

    /**
     * Snapshot of the form's values, posted once after the user loads.
     */
    data class RadarViewState(
        val startTime: LocalDateTime?,
        val startDuration: Int,
        val corpContext: FormData.CorpContext,
        val autoReserve: Boolean,
        val contourMinutes: Int
    )

    /**
     * Summary shown in the details sheet, rebuilt by postDetails.
     */
    data class DetailsText(
        val startTimeOrNull: LocalDateTime?,
        val corpContext: FormData.CorpContext,
        val startDuration: Int,
        val postfix: String?
    )

    /**
     * Map movement states that are passed on unchanged through uiEvents.
     */
    enum class MapMoveState {
        MOVE_STARTED,
        IDLE
    }

    /**
     * Loading while a radar or its options are fetched. Inactive when a radar can be created.
     * Active with a loaded radar. Unavailable carries the text of a Forbidden geozone.
     */
    sealed interface RadarUiState {
        object Loading : RadarUiState
        object Inactive : RadarUiState
        data class Active(val radar: Radar) : RadarUiState
        data class Unavailable(val message: String, val title: String) : RadarUiState
    }

    /**
     * The contains check rejects a missing key, but a key stored with a null value still passes,
     * and refreshRadar reads that null id as "no radar".
     */
    private val args: RadarArgs = run {
        if (!stateHandle.contains("radar_id")) {
            throw IllegalArgumentException("Required argument \"radar_id\" is missing and does not have an android:defaultValue")
        }
        RadarArgs(stateHandle.get<String>("radar_id"))
    }

    /**
     * Read once at construction. When it is null, every user-dependent loader returns early.
     */
    private val userId: String? = prefsAggregator.userPrefs.id
    /**
     * A cold flow built from the Rx observable. Each collection in resetRadar subscribes again.
     */
    val geozoneTime = geozoneGroupProvider.observeGeozoneGroups().asFlow()

    /**
     * With a buffered channel, sends suspend only when the buffer is full. receiveAsFlow hands
     * each event to just one collector.
     */
    private val _sheetEvents = Channel<RadarEvent>(Channel.BUFFERED)
    val sheetEvents = _sheetEvents.receiveAsFlow()

    /**
     * Carries map-move states from the map callbacks provider to the screen.
     */
    private val _uiEvents = Channel<MapMoveState>(Channel.BUFFERED)
    val uiEvents = _uiEvents.receiveAsFlow()


    private val _viewState: MutableLiveData<RadarViewState> = MutableLiveData()
    val viewState: LiveData<RadarViewState> = _viewState
    private val _radarState: MutableLiveData<RadarUiState> = MutableLiveData()
    val radarState: LiveData<RadarUiState> = _radarState
    private val _autoReserve: MutableLiveData<Boolean> = MutableLiveData()
    val autoReserve: LiveData<Boolean> = _autoReserve
    private val _cancelling: MutableLiveData<Boolean> = MutableLiveData()
    val cancelling: LiveData<Boolean> = _cancelling
    private val _updating: MutableLiveData<Boolean> = MutableLiveData()
    val updating: LiveData<Boolean> = _updating
    private val _changed: MutableLiveData<Boolean> = MutableLiveData()
    val changed: LiveData<Boolean> = _changed
    private val _nowEnabled: MutableLiveData<Boolean> = MutableLiveData()
    val nowEnabled: LiveData<Boolean> = _nowEnabled
    private val _geozone: MutableLiveData<Geozone> = MutableLiveData()
    val geozone: LiveData<Geozone> = _geozone
    private val _details: MutableLiveData<DetailsText> = MutableLiveData()
    val details: LiveData<DetailsText> = _details
    private val _timeText: MutableLiveData<TimeText> = MutableLiveData()
    val timeText: LiveData<TimeText> = _timeText
    private val _startDuration: MutableLiveData<Int> = MutableLiveData()
    val startDuration: LiveData<Int> = _startDuration
    private val _contourMinutes: MutableLiveData<Int> = MutableLiveData()
    val contourMinutes: LiveData<Int> = _contourMinutes
    /**
     * Holds the geozone collection so that resetRadar can cancel the previous one before it starts
     * another.
     */
    private var radarJob: Job? = null

    private var selectedDuration = 0
    /**
     * Built with a five-second period and switchStartTimeOnNowIfNeeded as its callback. The period
     * matches the step added to formData.currentTime.
     */
    private val switchTimer = ResettableTimer(5, TimeUnit.SECONDS, ::switchStartTimeOnNowIfNeeded)

    /**
     * One shared, mutable form. The setters write to it, while createRadar, postDetails and the
     * analytics events read it by reference.
     */
    private val formData = FormData(0)
    private var pendingRequestId: Int = -1

    /**
     * This runs on IO, so everything it reaches has to use postValue, or switch to Main, rather
     * than setting LiveData values directly.
     */
    init {
        viewModelScope.launch(Dispatchers.IO) {
            loadInitial()
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Stops the tick callbacks once the ViewModel is cleared.
        switchTimer.stop()
    }

    private suspend fun loadInitial() {
        // Order: the user and view state first, then map forwarding, the guide, and finally the
        // radar or options.
        refreshUserAndRadar()
        // Collected on Main so the sends reach the screen in order; the collection lives as long
        // as viewModelScope.
        mapCallbacksProvider.observeMapMoveState()
            .onEach { _uiEvents.send(it) }
            .launchIn(viewModelScope + Dispatchers.Main)
        // The flag is only read here, so the guide opens on every start until other code marks it
        // as shown.
        val guideOpened = prefsAggregator.appPrefs.isRadarGuideShown()
        if (!guideOpened) {
            analyticsTracker.logEvent("ob_guide_dialog_radar_opn")
            showGuide()
        }
        refreshRadar()
    }

    private suspend fun showGuide() {
        _sheetEvents.send(RadarEvent.OpenHelpEvent)
    }

    private suspend fun refreshRadar() {
        // A null id means no existing radar, so geozone options are loaded for creating one
        // instead.
        val radarId = args.radarId
        if (radarId == null) {
            resetRadar()
            return
        }
        try {
            _radarState.postValue(RadarUiState.Loading)
            val radar = getRadarUseCase.executeSingle(GetRadarUseCase.Params(radarId)).await()

            // Set synchronously on Main so that trackOpenedSheet sees Active at once; a value that
            // was only posted might not be applied yet.
            withContext(Dispatchers.Main) {
                _radarState.value = RadarUiState.Active(radar)
                trackOpenedSheet()
            }

        } catch (e: Exception) {
            Timber.d(e, "Failed to load radar")
            // Logs for whatever state is current before the sheet closes.
            trackOpenedSheet()
            _sheetEvents.send(RadarEvent.CloseSheet)
        }
    }

    fun resetRadar() {
        // Clears earlier radar events and stops any earlier geozone collection, so only one
        // collection updates the state.
        inAppEventServices.clearRadarEvents()
        radarJob?.cancel(null)

        _radarState.postValue(RadarUiState.Loading)

        // Each geozone-group emission becomes a radar-options request. A group that is not
        // Selected passes a null group id.
        val geozones = geozoneTime.map { group ->
            val selected = group as? GeozoneGroupState.Selected
            getRadarOptionsUseCase.executeSingle(GetRadarOptionsUseCase.Params(selected?.group?.id, true)).await()
        }
        radarJob = geozones.onEach { geozone ->
            _geozone.postValue(geozone)
            val availability = geozone.availability
            // A Forbidden geozone replaces the form with its message and title.
            if (availability is Geozone.Availability.Forbidden) {
                withContext(Dispatchers.Main) {
                    _radarState.value = RadarUiState.Unavailable(availability.message, availability.title)
                    trackOpenedSheet()
                }
            } else {
                // The state is set on Main before the sheet opens and before tracking, so the
                // logged event is radar_stg_opn.
                withContext(Dispatchers.Main) { _radarState.value = RadarUiState.Inactive }
                _sheetEvents.send(RadarEvent.OpenDetailsSheet)
                trackOpenedSheet()
            }
        }.launchIn(viewModelScope + Dispatchers.IO)
    }

    fun setNowEnabled(enabled: Boolean) {
        // Setting the same value again is ignored, so the analytics event fires only on a real
        // change.
        if (formData.autoReserve == enabled) return
        formData.autoReserve = enabled
        _nowEnabled.postValue(enabled)
        analyticsTracker.track(AutoReserveChangedEvent(enabled))
    }


    private suspend fun refreshUserAndRadar() {
        val userId = this.userId ?: return

        val params = ObserveUserUseCase.Params(userId, 30L)
        // Each user emission starts a fresh fetch and active-radar display in its own IO
        // coroutine. Failures there are logged and dropped.
        subscribeObservable(observeUserUseCase.executeObservable(params)) {
            viewModelScope.launch(Dispatchers.IO) {
                try {
                    getUserAndShowActiveRadar()
                } catch (e: Exception) {
                    Timber.d(e, "Failed to load user")
                }
            }
        }

        // If the fetch fails, the method returns before the view state, the auto-reserve flag and
        // the timer are set.
        val user = try {
            getUserUseCase.executeSingle(GetUserUseCase.Params(userId)).await()
        } catch (e: Exception) {
            Timber.d(e, "Failed to load user")
            return
        }

        _viewState.postValue(RadarViewState(
            startTime = formData.startTime,
            startDuration = formData.durationMinutes,
            corpContext = formData.corpContext,
            autoReserve = formData.autoReserve,
            contourMinutes = formData.contourMinutes
        ))
        // Auto-reserve is offered only to users whose approval status is APPROVE.
        _autoReserve.postValue(user.approvalStatus == User.ApprovalStatus.APPROVE)


        // Started whatever the mode. If the form starts now, the first tick stops it again.
        switchTimer.start()
    }

    /**
     * Sequence: fetch the user, cancel their active radar, update the local radar id, reload
     * options for the selected group, then reopen the details and settings sheets.
     */
    private suspend fun cancelRadar() {
        val userId = this.userId ?: return
        val user = try {
            getUserUseCase.executeSingle(GetUserUseCase.Params(userId)).await()
        } catch (e: Exception) {
            Timber.d(e, "Error cancelling radar")
            _sheetEvents.send(RadarEvent.CloseSheet)
            analyticsTracker.logEvent("radar_search_radar_cxl_err")
            return
        }
        // With no active radar it returns without setting _cancelling or sending any event.
        val radarId = user.activeRadarId ?: return
        // The outer finally resets _cancelling whether the inner steps succeed or fail.
        try {
            try {
                _cancelling.postValue(true)
                cancelRadarUseCase.executeCompletable(GetRadarUseCase.Params(radarId)).await()
                analyticsTracker.logEvent("radar_search_radar_cxl_requested")
                // Called with only the user id, while createRadar also passes the new radar id.
                updateLocalUserRadarIdUseCase.executeSingle(UpdateLocalUserRadarIdUseCase.Params(userId)).await()
                // An empty selection gives null, and the options are then requested with default
                // parameters.
                val selected = geozoneGroupProvider.getSelectedGroup().awaitSingleOrNull()
                val optionsParams = if (selected != null) {
                    GetRadarOptionsUseCase.Params(selected.group.id)
                } else {
                    GetRadarOptionsUseCase.Params()
                }
                val geozone = getRadarOptionsUseCase.executeSingle(optionsParams).await()
                _geozone.postValue(geozone)
                _sheetEvents.send(RadarEvent.OpenDetailsSheet)
                _sheetEvents.send(RadarEvent.OpenRadarSettings)
                analyticsTracker.logEvent("radar_search_radar_cxl_succ")
            } catch (e: Exception) {
                Timber.d(e, "Error cancelling radar")
                _sheetEvents.send(RadarEvent.CloseSheet)
                analyticsTracker.logEvent("radar_search_radar_cxl_err")
            }
        } finally {
            _cancelling.postValue(false)
        }
    }

    fun setContourMinutes(minutes: Int) {
        formData.contourMinutes = minutes
        _contourMinutes.postValue(minutes)
    }

    fun setDuration(minutes: Int) {
        formData.durationMinutes = minutes
        _startDuration.postValue(minutes)
        _geozone.value?.let(::postDetails)
    }

    /** Whose cars the radar looks for, and which of their models (none meaning all). */
    fun setCorpContext(corpContext: FormData.CorpContext, modelIds: List<String>) {
        formData.corpContext = corpContext
        formData.vehicleFilter = FormData.VehicleFilter(modelIds)
        _geozone.value?.let(::postDetails)
    }

    fun onSearchClicked() {
        viewModelScope.launch(Dispatchers.IO) { createRadar() }
    }

    fun onCancelClicked() {
        viewModelScope.launch(Dispatchers.IO) { cancelRadar() }
    }

    /**
     * The radar's area is the isochrone of the chosen minutes around the map's center, where the
     * pin stands. Without a reported map state nothing is created.
     */
    private suspend fun createRadar() {
        // The map centre is read once, and the same point serves as the isochrone origin and the
        // request's coordinates.
        val center = mapCallbacksProvider.lastState()?.center ?: return
        val form = formData
        try {
            _updating.postValue(true)
            val isochrone = findIsochroneUseCase.executeSingle(
                FindIsochroneUseCase.Params(center.latitude, center.longitude, form.contourMinutes)
            ).await()
            // Picks the polygon whose minutes equal the form's; for 10 minutes with polygons for
            // 5, 10 and 15, it takes the 10-minute one. If none matches, first throws and the
            // catch block reports an error.
            val contour = isochrone.polygons.first { it.contours_minutes == form.contourMinutes }
            // Null when the radar starts now; otherwise the start time is copied field by field,
            // down to seconds.
            val start = form.startTime?.let {
                kJ0(it.year, it.monthOfYear, it.dayOfMonth, it.hourOfDay, it.minuteOfHour, it.secondOfMinute)
            }
            // Each contour point is passed as its first and second coordinate in that order,
            // inside a list that holds the one contour.
            val request = PostRadarJsonRequest(
                form.autoReserve, form.corpContext.id, s81(listOf(contour.coordinates.map { R81(it[0], it[1]) })),
                start, form.vehicleFilter.modelIds(), center.latitude, center.longitude, form.durationMinutes
            )
            val radarId = createRadarUseCase.executeSingle(request).await()
            // The new radar id is stored locally only when a user id is known.
            userId?.let { updateLocalUserRadarIdUseCase.executeSingle(UpdateLocalUserRadarIdUseCase.Params(it, radarId)).await() }
            analyticsTracker.logEvent("radar_stg_radar_creation_succ")
            trackRadarCreated(form, form.contourMinutes, true)
            // Reloads the user so the new radar shows as Active. A failure here also counts as a
            // creation error.
            getUserAndShowActiveRadar()
        } catch (e: Exception) {
            Timber.d(e, "Error creating radar")
            analyticsTracker.logEvent("radar_stg_radar_creation_err")
            _sheetEvents.send(RadarEvent.CloseSheet)
        } finally {
            // Clears the progress flag on success and on error.
            _updating.postValue(false)
        }
    }

    private fun trackRadarCreated(form: FormData, isochroneMinutes: Int, withLocation: Boolean) {
        // 1 = starts now, 2 = scheduled start
        val startType = when (form.startTimeMode) {
            is FormData.StartTimeMode.Now -> 1
            is FormData.StartTimeMode.Scheduled -> 2
        }
        // With a location, the event waits for a current-location fix and is sent from that
        // callback; without one, the coordinates are null.
        when (withLocation) {
            true -> subscribeSingle(
                getCurrentLocationUseCase.executeSingle(GetCurrentLocationUseCase.Definite)
            ) { location ->
                sendRadarCreatedEvent(isochroneMinutes, startType, form, location.latitude, location.longitude)
            }
            false -> sendRadarCreatedEvent(isochroneMinutes, startType, form, null, null)
        }
    }

    /**
     * Rebuilt whenever duration or corp context changes, but only once a geozone has loaded.
     */
    private fun postDetails(geozone: Geozone) {
        val form = formData
        _details.postValue(DetailsText(form.startTime, form.corpContext, form.durationMinutes, geozone.texts.postfix))
    }

    private fun sendRadarCreatedEvent(
        isochroneMinutes: Int,
        startType: Int,
        form: FormData,
        latitude: Double?,
        longitude: Double?
    ) {
        // All form values are read when the event is sent, which can be after the location fix
        // arrives.
        analyticsTracker.track(
            RadarCreateEvent(
                isochroneMinutes,
                startType,
                form.durationMinutes,
                form.corpContext.id,
                form.startOffsetMinutes(),
                form.autoReserve,
                form.vehicleFilter.modelIds(),
                form.vehicleFilter.fuelTypes(),
                latitude,
                longitude
            )
        )
    }

    /**
     * A user with no active radar leaves the state unchanged. A failed fetch closes the sheet
     * without logging.
     */
    suspend fun showActiveRadar(user: User) {
        val radarId = user.activeRadarId ?: return
        _radarState.postValue(RadarUiState.Loading)
        try {
            val radar = getRadarUseCase.executeSingle(GetRadarUseCase.Params(radarId)).await()

            _radarState.postValue(RadarUiState.Active(radar))
        } catch (e: Exception) {
            _sheetEvents.send(RadarEvent.CloseSheet)
        }
    }

    suspend fun getUserAndShowActiveRadar() {
        val userId = this.userId ?: return
        // A fetch failure propagates, so callers must catch it; refreshUserAndRadar's observer and
        // createRadar both do.
        val user = getUserUseCase.executeSingle(GetUserUseCase.Params(userId)).await()
        showActiveRadar(user)
    }

    fun trackOpenedSheet() {
        // Loading and an unset state map to null, so nothing is logged for them.
        when (_radarState.value) {
            is RadarUiState.Active -> "radar_search_opn"
            RadarUiState.Inactive -> "radar_stg_opn"
            is RadarUiState.Unavailable -> "radar_forbidden_opn"
            else -> null
        }?.let {
            analyticsTracker.logEvent(it)
        }
    }
}

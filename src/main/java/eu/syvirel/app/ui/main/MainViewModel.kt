/*
 * Keeps the main map screen in step with the signed-in user. A polling job streams the user, and
 * each new value updates the user LiveData, clears caches or the session, moves the mode machine
 * in changeMode and loads the radar state, which may start a second polling job for the radar. Map
 * actions from showCars, radar results and the helpers' eventChannel all pass through one buffered
 * channel that the screen collects. As a lifecycle observer it stops both polls on pause and
 * restarts the user poll on resume.
 */
package eu.syvirel.app.ui.main

import analytics.AnalyticsTracker
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import di.Provider
import eu.syvirel.app.ui.main.search.LocationCorrection
import eu.syvirel.usecases.radar.GetRadarUseCase
import eu.syvirel.usecases.radar.ObserveRadarUseCase
import eu.syvirel.usecases.user.ObserveUserUseCase
import geozone.GeozoneGroupProvider
import io.appmetrica.analytics.impl.BR
import io.appmetrica.analytics.impl.PlacesStore
import io.appmetrica.analytics.impl.PlacesViewModels
import kotlinx.coroutines.flow.merge
import interactor.execute
import interactor.observe
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.plus
import kotlinx.coroutines.rx3.asFlow
import kotlinx.coroutines.rx3.await
import model.RefillResponse
import prefs.PrefsAggregator
import radar.RadarResult
import timber.log.Timber

/**
 * Polling starts in init whatever happens next, but this must be added as an observer of the
 * screen's lifecycle for onPause and onResume to stop and restart it.
 */
class MainViewModel(
    private val prefsAggregator: PrefsAggregator,
    private val observeUserUseCase: Provider<ObserveUserUseCase>,
    private val geozoneGroupProvider: GeozoneGroupProvider,
    private val getRadarUseCase: Provider<GetRadarUseCase>,
    private val observeRadarUseCase: Provider<ObserveRadarUseCase>,
    private val analytics: AnalyticsTracker
) : BaseViewModel(), DefaultLifecycleObserver {

    /**
     * Holds only the short job that posts LoadingCars on entering booking mode; it is cancelled on
     * every other accepted mode change.
     */
    private var carsJob: Job? = null
    private var userPollingJob: Job? = null
    /**
     * At most one radar poll runs, because startRadarPolling leaves a live job alone and the poll
     * cancels itself once the radar is done.
     */
    private var radarPollingJob: Job? = null

    /**
     * Read once at construction; if it is null, restartUserPolling returns at once and nothing is
     * ever polled.
     */
    private val userId = prefsAggregator.userPrefs.id
    /**
     * Current step of the mode machine, using the companion constants; only changeMode assigns it.
     */
    private var mode = MODE_INITIAL

    val userState = MutableLiveData<RefillResponse>()

    internal val chatButtonState = MutableLiveData<ChatButtonState>()
    val chatButton: LiveData<ChatButtonState> = chatButtonState

    private val activeRadarIdData = MutableLiveData<String>()
    /**
     * Observers hear only values unequal to the last one, so the same radar id repeated by each
     * user update fires once.
     */
    val activeRadarId: LiveData<String> = activeRadarIdData.distinctUntilChanged()

    private val radarStateData = MutableLiveData<RadarState>()
    val radarState: LiveData<RadarState> = radarStateData.distinctUntilChanged()

    private val carsStateData = MutableLiveData<CarsState>()
    /**
     * CarsState members are data classes or objects, so a second LoadingCars(0L) equals the first
     * and is not delivered again.
     */
    val carsState: LiveData<CarsState> = carsStateData.distinctUntilChanged()
    val screenState get() = carsState

    /** The user's geozone group, for the places screen. */
    val placesStore = PlacesStore()

    private val carsChannel = Channel<MapAction>(Channel.BUFFERED)
    /**
     * receiveAsFlow shares one channel, so each action reaches just one collector;
     * navigationEvents is this same flow under another name.
     */
    val carsFlow = carsChannel.receiveAsFlow()
    val navigationEvents get() = carsFlow

    /** The helpers' events (car search, radar click, places), each handed on to the screen as its map action. */
    internal val eventChannel = Channel<Event>(Channel.BUFFERED).also { events ->
        viewModelScope.launch {
            // Consumes events for the life of viewModelScope and turns each into a map action on
            // carsChannel.
            for (event in events) {
                when (event) {
                    is Event.CarSearchEvent -> event.carId?.also {
                        carsChannel.send(MapAction.ShowCar(it, false, null, null, event.correction))
                    }
                    is Event.RadarEvent -> carsChannel.send(MapAction.CenterOnUserAndShowRadar(event.radarId))
                    is Event.PlacesLoadedEvent -> carsChannel.send(MapAction.ShowPlaces(event.geozoneGroupId))
                }
            }
        }
    }

    /** The title over the map while cars load. */
    val loadingTitle = MutableLiveData<TitleState>()

    private val notificationState = MutableLiveData<LoadingNotification>()
    val notification: LiveData<LoadingNotification> = notificationState

    /** A request the screen may cancel (none is started in this version). */
    var pendingJob: Job? = null

    init {
        restartUserPolling()
    }

    /**
     * The state stays ABSENT when the user is closed, has no pending radar or the fetch throws,
     * and the exception is only logged. Example: a fetched radar that is not active and not done
     * gives DEFERRED.
     */
    private suspend fun loadRadarState(user: RefillResponse) {
        var radarState = RadarState.ABSENT
        if (user.isClosed) {
            // A closed user also stops any radar poll started earlier.
            radarPollingJob?.cancel()
        } else user.pendingRadarId?.also { radarId ->
            try {
                getRadarUseCase.execute(GetRadarUseCase.Params(radarId))
                    .await()
                    .apply {
                        if (!isFailure) {
                            // The radar result's token becomes the offerSource of every car this
                            // poll later shows.
                            startRadarPolling(radarId, token)
                        }
                    }
                    .also {
                        radarState = if (it.isActive) {
                            RadarState.ACTIVE
                        } else if (!it.isDone) {
                            RadarState.DEFERRED
                        } else {
                            RadarState.ABSENT
                        }
                    }
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
        radarStateData.postValue(radarState)
    }

    /**
     * Sends on the IO dispatcher; with a buffered channel the send waits only when the buffer is
     * full, and the returned Job lets callers wait for it or cancel it.
     */
    fun showCars(
        carId: String,
        geozoneGroupId: String? = null,
        offerSource: String? = null,
        autoReserve: Boolean = false
    ) = viewModelScope.launch(Dispatchers.IO) {
        carsChannel.send(
            MapAction.ShowCar(
                carId = carId,
                autoReserve = autoReserve,
                offerSource = offerSource,
                geozoneGroupId = geozoneGroupId
            )
        )
    }

    /**
     * Only reorders its arguments into showCars.
     */
    fun selectCar(carId: String, offerSource: String?, geozoneGroupId: String?, autoReserve: Boolean) =
        showCars(carId, geozoneGroupId, offerSource, autoReserve)

    /** After a rent the user is followed afresh, which brings the cars back. */
    fun resetState() = restartUserPolling()

    /**
     * Merged with events from PlacesViewModels into mapEvents, so the map reads both from one
     * flow.
     */
    private val mapEventsChannel = Channel<BR>(Channel.BUFFERED)
    /** Sheets' sizes and closed screens, for the map (the screens over the map send them through their sheet states). */
    val mapEvents = merge(mapEventsChannel.receiveAsFlow(), PlacesViewModels.childBottomSheetStateProvider.events)

    fun setLoadingNotification(notification: LoadingNotification) {
        notificationState.postValue(notification)
    }

    /**
     * Does nothing for a null id or while a poll is still active, so repeated user updates do not
     * stack polls. Each SUCCESS result that carries a car id shows that car, and a done result
     * cancels the poll.
     */
    fun startRadarPolling(radarId: String?, offerSource: String?) {
        radarId ?: return
        if (radarPollingJob?.isActive != true) {
            radarPollingJob?.cancel()
            radarPollingJob = observeRadarUseCase.observe(ObserveRadarUseCase.Params(radarId, 10L)).asFlow().onEach {
                if (it.status == RadarResult.Status.SUCCESS) {
                    it.carId?.also { carId -> showCars(carId, offerSource = offerSource) }
                }
                if (it.isDone) {
                    radarPollingJob?.cancel()
                }
            }.launchIn(viewModelScope + Dispatchers.IO)
        }
    }

    // Only certain mode transitions are accepted; others are ignored.
    fun changeMode(newMode: Int) {
        // && binds before ||, so MODE_CARS is always taken and MODE_BOOKING only when the mode is
        // not MODE_CARS. Example: from MODE_INITIAL, changeMode(MODE_PLACES) fails this test and
        // both tests in the else branch, so the mode stays MODE_INITIAL.
        if (newMode == MODE_CARS || mode != MODE_CARS && newMode == MODE_BOOKING) {
            if (newMode != MODE_BOOKING) {
                carsJob?.cancel()
            }
            when (newMode) {
                MODE_CARS -> carsStateData.postValue(CarsState.Idle)
                MODE_BOOKING -> {
                    carsJob?.cancel()
                    carsJob = viewModelScope.launch(Dispatchers.IO) {
                        carsStateData.postValue(CarsState.LoadingCars(0L))
                    }
                }
            }
            mode = newMode
        } else {
            // The only other accepted steps, cars to places and booking to ride, mark the cars as
            // loaded.
            if (mode == MODE_CARS && newMode == MODE_PLACES || mode == MODE_BOOKING && newMode == MODE_RIDE) {
                carsStateData.postValue(CarsState.Loaded)
                carsJob?.cancel()
                mode = newMode
            }
        }
    }

    /**
     * Cancelling the old job first keeps a single user poll alive; calls from init, resetState and
     * onResume all come through here.
     */
    fun restartUserPolling() {
        userId ?: return
        userPollingJob?.cancel()
        // collectLatest drops the work for a user still being handled when a newer, different user
        // arrives.
        userPollingJob = viewModelScope.launch(Dispatchers.IO) {
            observeUserUseCase
                .observe(ObserveUserUseCase.Params(userId, 0L))
                .asFlow()
                .distinctUntilChanged()
                .collectLatest { user ->
                    userState.postValue(user)
                    // The cache is cleared only for a closed user, and only when the cached last
                    // user differs from this one.
                    if (user.isClosed && prefsAggregator.cache.lastUserId != userId) {
                        prefsAggregator.cache.clear()
                    }

                    activeRadarIdData.postValue(user.activeRadarId)
                    if (!user.isClosed) {
                        prefsAggregator.settings.clearSession()
                    }

                    if (user.isClosed) {
                        // A closed user ends polling, which starts again only on the next
                        // restartUserPolling.
                        userPollingJob?.cancel()
                    }
                    // The mode is chosen again on every update; as changeMode shows, the switch to
                    // places takes effect only from MODE_CARS.
                    if (user.isCarsMode) {
                        changeMode(MODE_CARS)
                    } else {
                        changeMode(MODE_PLACES)
                    }

                    loadRadarState(user)
                    // On the main thread, after the user posted above has arrived.
                    withContext(Dispatchers.Main) { configAndShowChatButtonIfNeeded() }
                }
        }
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        // Both polls stop while the screen is paused. onResume restarts only the user poll, and
        // the radar poll comes back through loadRadarState when the user shows a pending radar.
        userPollingJob?.cancel()
        radarPollingJob?.cancel()
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        restartUserPolling()
    }

    /**
     * Actions the map screen carries out, all sent through carsChannel.
     */
    sealed interface MapAction {
        data class ShowCar(
            val carId: String,
            val autoReserve: Boolean,
            val offerSource: String?,
            val geozoneGroupId: String?,
            val locationCorrection: LocationCorrection? = null,
        ) : MapAction

        data class ShowPlaces(val geozoneGroupId: String) : MapAction

        data class CenterOnUserAndShowRadar(val activeRadarId: String?) : MapAction
    }

    data class ChatButtonState(
        val hasNewMessages: Boolean = false,
        val hasRent: Boolean = false
    )

    /**
     * Loading, idle and loaded states that changeMode posts for the cars.
     */
    sealed interface CarsState {
        data class LoadingCars(val counter: Long) : CarsState

        object Idle : CarsState

        object Loaded : CarsState
    }

    /**
     * Inputs from the helpers to eventChannel.
     */
    sealed interface Event {
        data class CarSearchEvent(
            val carId: String?,
            val byVehicleId: Boolean = false,
            val rentId: String? = null,
            val number: String? = null,
            val correction: LocationCorrection? = null,
        ) : Event

        data class RadarEvent(val radarId: String?) : Event

        data class PlacesLoadedEvent(val geozoneGroupId: String) : Event
    }

    sealed interface TitleState {
        data class LoadingTitleEvent(val tick: Long) : TitleState
    }

    enum class LoadingNotification { LOADING_CARS, CARS_LOADED }

    enum class RadarState { ABSENT, DEFERRED, ACTIVE }

    /** The radar button's icon in the map menu. */
    enum class RadarIconType { LOCATOR, WATCH, ACTIVE }

    /**
     * Mode values for changeMode, which compares them only for equality, never by order.
     */
    private companion object {
        const val MODE_INITIAL = 1
        const val MODE_CARS = 2
        const val MODE_BOOKING = 3
        const val MODE_PLACES = 4
        const val MODE_RIDE = 5
    }
}

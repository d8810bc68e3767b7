/*
 * Drives a rent screen's view from a polled stream of rent updates and from user callbacks. A
 * marker selection starts observing one route's rents. Each update is stored in currentRent, may
 * start a one-off refill session fetch, may switch to a location-correction state, and then
 * redraws the panels. The screen state is a RentAction held in state, with the one before it kept
 * in previousState. updateState draws each change and then recomputes the driving banner and
 * bottom panel, which also depend on routeId and the current rent. Many other callbacks only
 * report analytics events, some tagged with the current geozone id.
 */
package io.appmetrica.analytics.impl

import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import timber.log.Timber

/**
 * Presenter for the rent screen. Route updates are polled on the IO dispatcher but handled on the
 * presenter's scope, like the listener callbacks, so the fields below are used from one thread.
 */
class RentPresenterImpl(
    resources: AppState,
    private val routeRepository: RentPollerRepository,
    private val stationsUseCase: GetRefillUseCaseImpl,
    private val zoneLoader: PollUserDataSource,
    private val gasStationsUseCase: RequestContract,
    private val parkingZoneSelector: RepoRequestHandler3,
    private val eventReporter: Analytics,
    private val userInfoProvider: GeozoneProvider,
    private val mapCallbacks: SharedFlowSource,
    private val bottomSheetState: CarStateSource
) : BasePresenter<RentView>(),
    RideScreenListener {

    /**
     * Set by onRouteChanged and used once by onClose, which replays the stored status transition
     * and then clears it.
     */
    private var pendingPanelUpdate: PanelUpdateInfo? = null
    /**
     * The state replaced by the last effective updateState call; restoreGasStationsMode uses it
     * only when it is CancelRefill.
     */
    private var previousState: RentAction? = null
    /**
     * Starts at ResetGasStation, the only state in which the driving banner and the bottom panel
     * can be shown.
     */
    private var state: RentAction = RentAction.ResetGasStation
    /**
     * Holds the rent observation started by onMarkerSelected, so a new marker or onStop can cancel
     * the previous stream.
     */
    private var observationJob: Job? = null
    /**
     * Read once at construction; when it is null, optShowLayersButton and loadParkingZones load
     * nothing.
     */
    private val sessionId: String? = resources.session.getId()
    /**
     * Set through onRefillRefreshed; any non-null value hides both the driving banner and the
     * bottom panel.
     */
    private var routeId: String? = null
    /**
     * Stops a second session fetch from starting while one is still running.
     */
    private var isUpdating = false
    private var currentRent: RentEntity? = null
    private var rentSession: RefillEntity? = null
    /**
     * Last status other than FINISHED, used by onBackPressed as the source of the transition to
     * FINISHED.
     */
    private var lastStatus: RentStatus? = null
    /**
     * Status of the rent before the latest update; it is also passed to the location correction
     * screen.
     */
    private var previousStatus: RentStatus? = null
    /**
     * Given by onMarkerSelected and used as the transition source when no earlier status exists.
     */
    private var fallbackStatus: RentStatus? = null
    /**
     * When true, onBackPressed skips the location correction screen.
     */
    private var isDrivingMode: Boolean = false

    /**
     * The banner needs every condition at once: no refreshed route id, a rent with no active
     * refill, status DRIVING with refuelling available, and the ResetGasStation state. For
     * example, a DRIVING rent with an active refill id hides it.
     */
    private fun updateDrivingBanner() {
        val rent = currentRent
        val hasRent = routeId == null && rent != null && rent.activeRefillId == null &&
            rent.status == RentStatus.DRIVING && rent.isRefuelAvailable
        view()?.setDrivingBannerVisible(hasRent && state == RentAction.ResetGasStation)
    }

    override fun onDestroy() {
        // Cancelling the scope context stops every coroutine launched on it, including the map
        // callback and bottom sheet collectors.
        scope.coroutineContext.cancel()
    }

    override fun onStop() {
        // Only the rent observation stops here; the map and bottom sheet collectors keep running
        // until onDestroy.
        observationJob?.cancel()
    }

    /**
     * The old status is saved before currentRent is overwritten, because updatePanels reads it. A
     * first rent or a changed status makes updatePanels show a transition: DRIVING followed by
     * PARKING passes true, while two DRIVING updates in a row pass false.
     */
    private suspend fun updateRoute(rent: RentEntity) {
        previousStatus = currentRent?.status
        val statusChanged = currentRent?.status != rent.status
        val isFirstRent = currentRent == null
        currentRent = rent
        val refillId = rent.activeRefillId
        if (refillId != null) {
            // The session is fetched once per refill; while it is cached or a fetch is running,
            // later updates skip this step.
            if (rentSession == null && !isUpdating) {
                fetchSession(refillId)
            }
        } else {
            // Without an active refill, the cached session is dropped so that a later refill is
            // fetched again.
            rentSession = null
            isUpdating = false
        }
        // Only the upstream flow runs on the IO dispatcher, so this already runs on Main.
        withContext(Dispatchers.Main) {
            showRouteStatus(rent)
            updatePanels(isFirstRent || statusChanged)
        }
    }

    /**
     * The use case runs on IO; on success the session is cached and then shown on Main.
     */
    private suspend fun fetchSession(refillId: String) {
        isUpdating = true
        // A failure is logged and the session is fetched again on the next rent update.
        runCatching {
            val refill = withContext(Dispatchers.IO) {
                stationsUseCase.execute(RefillRequestHandler.RefillRequest(refillId))
            }
            rentSession = refill
            isUpdating = false
            withContext(Dispatchers.Main) { view()?.showRefill(refill) }
        }.onFailure {
            isUpdating = false
            // Cancellation is rethrown so that stopping the observation also ends this update;
            // isUpdating is already reset, so a later update can retry.
            if (it is CancellationException) throw it
            Timber.d(it, "Failed to get refill session")
        }
    }

    /**
     * A null session id returns before loading, and load failures are swallowed; the view is told
     * only when the user has an active rent.
     */
    private suspend fun loadParkingZones() {
        runCatching {
            val user = zoneLoader.load(sessionId ?: return)
            withContext(Dispatchers.Main) {
                if (user.hasActiveRent) {
                    view()?.showParkingInfo()
                }
            }
        }
    }

    /**
     * Hides the panels, redraws rent, car and status, then refreshes the banner. Status
     * transitions are shown only while no refill session is cached.
     */
    private fun updatePanels(isFirstUpdate: Boolean) {
        val rent = currentRent ?: return
        view()?.setPanelsVisible(false)
        view()?.showRent(rent)
        view()?.showCarInfo(rent.car.noRefillDistance)
        view()?.showRentStatus(rent)
        updateDrivingBanner()

        if (rentSession == null) {
            val status = rent.status
            // FINISHED is not recorded, so onBackPressed starts its transition from the last
            // active status.
            if (status != RentStatus.FINISHED) {
                lastStatus = status
            }
            if (isFirstUpdate) {
                // On a first rent previousStatus is null, so the marker's fallback is used: a
                // first DRIVING rent with fallback RESERVE shows RESERVE to DRIVING.
                val from = previousStatus ?: fallbackStatus
                if (status != null) {
                    view()?.showStatus(from, status)
                }
            }
        }
    }

    override fun onRefillUnavailableConfirmed() {
        eventReporter.reportEvent("rent_res_pan_refill_unaval_confirmed")
    }

    /**
     * Nothing is reported when no current geozone is known.
     */
    override fun onItemSelected(position: Int, value: String) {
        scope.launch {
            val current = userInfoProvider.currentGeozone() ?: return@launch
            eventReporter.report(PlacesZoneItemSelectedEvent(value, position, current.geozone.id))
        }
    }

    override fun onClose() {
        pendingPanelUpdate?.let {
            view()?.showStatus(it.sourceStatus, it.targetStatus)
        }
        pendingPanelUpdate = null
    }

    override fun onParkingZonesInfoClick() {
        when (currentRent?.status) {
            RentStatus.PARKING -> eventReporter.reportEvent("rent_park_pan_parking_zones_info_clk")
            RentStatus.DRIVING -> eventReporter.reportEvent("rent_drive_pan_parking_zones_info_clk")
            else -> Unit
        }
    }

    override fun onMarkerSelected(routeId: String, isDriving: Boolean, fallbackStatus: RentStatus?) {
        isDrivingMode = isDriving
        this.fallbackStatus = fallbackStatus
        // Cancelling first keeps updates from the previous route away from updateRoute. The
        // routeId parameter shadows the field, and the field is not changed here.
        observationJob?.cancel()
        observationJob = routeRepository.observe(RentPoller.Request(routeId))
            .flowOn(Dispatchers.IO)
            .onEach { updateRoute(it) }
            .launchIn(scope)
    }

    /**
     * The button is offered only with a session id and outside Titled states. The user is loaded
     * on IO, and failures are swallowed by runCatching.
     */
    override fun optShowLayersButton() {
        if (sessionId == null) return
        if (state is Titled) return
        scope.launch(Dispatchers.IO) {
            runCatching {
                val user = zoneLoader.load(sessionId)
                withContext(Dispatchers.Main) {
                    if (user.features.isLayersAvailable) {
                        view()?.showLayersButton()
                    }
                }
            }
        }
    }

    override fun onPaidReservationPageShown() {
        eventReporter.reportEvent("rent_res_pan_paid_reserv_page_shown")
    }

    override fun onCopyCoordinatesClick(zoneId: String) {
        scope.launch {
            val current = userInfoProvider.currentGeozone() ?: return@launch
            eventReporter.report(PlacesZoneLocationCopiedEvent(zoneId = zoneId, id = current.geozone.id))
        }
    }

    override fun onRouteClick(zoneId: String) {
        scope.launch {
            val current = userInfoProvider.currentGeozone() ?: return@launch
            eventReporter.report(PlacesZoneRouteClickedEvent(zoneId, current.geozone.id))
        }
    }

    override fun setNearestGasStationsMode() {
        // Uses the rent present at call time; without a rent, nothing happens.
        val rent = currentRent ?: return
        scope.launch {
            view()?.showGasStationsLoading(true)
            try {
                // Retries on any failure except network I/O errors
                RetryHelper.retry(isRequired = { it !is IOException }) {
                    val stations = withContext(Dispatchers.IO) {
                        gasStationsUseCase.execute(
                            GasStationsUseCase.GeozoneGroupsRequest(rent.geozoneGroupId, rent.id, true)
                        )
                    }
                    // An empty list keeps the current state. A non-empty list switches to
                    // CancelRefill, which also hides the bottom panel and the banner.
                    if (stations.isEmpty()) {
                        view()?.showNoGasStations()
                    } else {
                        updateState(RentAction.CancelRefill)
                        view()?.showGasStations()
                    }
                }
            } catch (e: Exception) {
                // Reached when the retry call throws; the loading indicator is cleared afterwards
                // in every case.
                Timber.d(e, "Failed to get gas stations list")
                view()?.showGasStationsError()
            }
            view()?.showGasStationsLoading(false)
        }
    }

    override fun onCarSelected(carId: String) {
        val currentCarId = currentRent?.car?.id
        // Selecting the current car does nothing; with no rent, any car counts as another car.
        if (currentCarId != carId) {
            eventReporter.reportEvent("layers_another_car_pressed")
            view()?.showCarSelection()
        }
    }

    override fun onPaidReservationOkClick() {
        eventReporter.reportEvent("rent_res_pan_paid_reserv_page_ok_btn_clk")
    }

    override fun onGasStationClick() {
        if (currentRent?.status == RentStatus.DRIVING) {
            eventReporter.reportEvent("rent_drive_pan_gas_station_clk")
        }
    }

    override fun onRouteChanged(previousStatus: RentStatus?, newStatus: RentStatus) {
        // Only stored here; the view sees it when onClose runs.
        pendingPanelUpdate = PanelUpdateInfo(previousStatus, newStatus)
    }

    override fun updateState(value: RentAction) {
        // Setting the current state again is ignored. Titled states draw only when a rent exists,
        // but the state still changes without one.
        if (state == value) return
        val current = currentRent
        when (value) {
            is Titled -> {
                if (current != null) {
                    if (value is RentAction.ChosenGasStation) {
                        view()?.showChosenGasStation(value.gasStationId)
                    } else {
                        view()?.showLabel(value.label, current.geozoneGroupId)
                    }
                }
            }
            is RentAction.CancelRefill -> view()?.hideRefill()
            is RentAction.CancelSelection -> view()?.showCancelSelection()
            is RentAction.ResetGasStation -> view()?.resetGasStation()
            is RentAction.LocationCorrection2 -> view()?.showLocationCorrection(
                value.rentId,
                value.carId,
                value.carImage,
                value.locationCorrection,
                previousStatus
            )
            is RentAction.RefillGuide -> view()?.showRefillGuide(value.carId, value.rentId)
        }

        // Recorded after drawing, so restoreGasStationsMode can step back once; the banner and
        // panel then follow the new state.
        previousState = state
        state = value
        updateDrivingBanner()
        updatePanelsVisibility()
    }

    override fun updatePanelsVisibility() {
        val rent = currentRent
        // With no rent, both conditions hold and the panel is shown; a RESERVE rent always hides
        // it.
        val isRefillVisible = routeId == null && rent?.activeRefillId == null &&
            state == RentAction.ResetGasStation
        view()?.setBottomPanelVisible(isRefillVisible && rent?.status != RentStatus.RESERVE)
    }

    override fun onRentFragmentDisappeared(routeId: String) {
        scope.launch {
            bottomSheetState.onRentDisappeared(routeId)
        }
    }

    override fun showDrivingPanel() {
        view()?.showStatus(null, RentStatus.DRIVING)
    }

    override fun onPlacesRefillClick() {
        if (currentRent != null) {
            eventReporter.reportEvent("rent_drive_pan_refuel_btn_clk")
        }
    }

    override fun onRefillRefreshed(routeId: String?) {
        this.routeId = routeId
        updateDrivingBanner()
        updatePanelsVisibility()
    }

    override fun observeMapCallbacks() {
        // Only the Ready event reaches the view.
        mapCallbacks.callbacks()
            .onEach { if (it is MapEvent.Ready) { view()?.onMapReady() } }
            .launchIn(scope)
    }

    override fun onRouteRetry(position: Int, value: String) {
        scope.launch {
            val current = userInfoProvider.currentGeozone() ?: return@launch
            eventReporter.report(PlacesZoneRouteRetryEvent(value, position, current.geozone.id))
        }
    }

    override fun observeBottomSheetState() {
        bottomSheetState.states()
            .onEach {
                when (it) {
                    is MapIndentEvent.DisappearedInRent -> {
                        view()?.showDisappeared(it.tag)
                    }
                    is MapIndentEvent.BottomIndentChanged -> {
                        // The indent is negated for the view: an indent of 120 becomes -120f.
                        view()?.setBottomIndent(-it.indent.toFloat())
                    }
                    else -> Unit
                }
            }
            .launchIn(scope)
    }

    override fun onNavigationAppClick(routeId: String, fv: FV0) {
        scope.launch {
            val current = userInfoProvider.currentGeozone() ?: return@launch
            eventReporter.report(PlacesZoneNavigatorOpenedEvent(routeId, current.geozone.id, fv))
        }
    }

    // Goes back to the gas stations mode if it was the previous state
    override fun restoreGasStationsMode() {
        // Only CancelRefill is restored; any other previous state shows the driving panel instead.
        val previous = previousState as? RentAction.CancelRefill
        if (previous != null) {
            updateState(previous)
        } else {
            view()?.showStatus(null, RentStatus.DRIVING)
        }
    }

    override fun onRefillUnavailableCanceled() {
        eventReporter.reportEvent("rent_res_pan_refill_unaval_canceled")
    }

    override fun onSpecialParkingZoneClick(zoneId: String) {
        scope.launch {
            val current = userInfoProvider.currentGeozone() ?: return@launch
            eventReporter.report(SpecialParkingZoneClickedEvent(zoneId, current.geozone.id))
            // The event is reported before the zone lookup, so it is sent even when no zone is
            // found.
            val result = parkingZoneSelector.execute(ZoneRequest.ZoneRequestParams(zoneId))
            if (result != null) view()?.showSpecialZone(result)
        }
    }
    data class PanelUpdateInfo(
        val sourceStatus: RentStatus?,
        val targetStatus: RentStatus
    )

    private fun showRouteStatus(rent: RentEntity) {
        /**
         * Rents without a location correction leave the state unchanged.
         */
        val correction = rent.locationCorrection ?: return
        updateState(RentAction.LocationCorrection2(
            rent.id,
            rent.car.id,
            rent.car.model.carImage,
            correction
        ))
    }

    override fun onBackPressed() {
        // Outside driving mode, a pending location correction takes the place of finishing, and
        // the correction state is applied again.
        if (!isDrivingMode && currentRent?.locationCorrection != null) {
            currentRent?.let { showRouteStatus(it) }
            return
        }
        // Otherwise shows the move to FINISHED from the last active status, or from the marker's
        // fallback when no status was seen.
        view()?.showStatus(lastStatus ?: fallbackStatus, RentStatus.FINISHED)
    }
}

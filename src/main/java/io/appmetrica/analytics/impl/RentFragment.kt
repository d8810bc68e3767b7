/*
 * Hosts the rent screen as a bottom sheet and keeps its panels, child fragments and map offsets in
 * step with the rent status pushed by the view model. The view model calls presenter methods such
 * as changeRentStatus, showRentInfo and showRefillGuide; each one swaps a child fragment in the
 * internal or external container, rebinds the sheet animations and reports new map offsets back to
 * the view model. Navigation, info dialogs and photo requests that leave the screen go to the
 * parent fragment through RentFragmentInteractor, and free-waiting warnings go to the activity's
 * InfoRequester. Both are resolved in onAttach. The start and end text colours set there must
 * exist before any sheet animation or status change reads them.
 */
package io.appmetrica.analytics.impl

import android.content.Context
import android.content.res.ColorStateList
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.WindowInsets
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import by.kirich1409.viewbindingdelegate.viewBinding
import com.github.razir.progressbutton.bindProgressButton
import eu.syvirel.app.databinding.FragmentRentBinding
import eu.syvirel.app.ui.base.view.common.bottomsheet.BottomSheetAnimator
import eu.syvirel.app.ui.camera.CameraFragment
import eu.syvirel.app.ui.camera.PhotoRequester
import eu.syvirel.app.ui.carisnotready.CarIsNotReadyToCloseFragment
import eu.syvirel.app.ui.info.Info
import eu.syvirel.app.ui.info.InfoFragment
import eu.syvirel.app.ui.info.InfoRequester
import eu.syvirel.app.ui.main.places.PlacesFragment
import eu.syvirel.app.ui.main.rent.carreviewafterrent.CarReviewAfterRentFragment
import eu.syvirel.app.ui.main.rent.dialog.ParkingZoneDialogFragment
import eu.syvirel.app.ui.main.rent.driving.RentDrivingFragment
import eu.syvirel.app.ui.main.rent.finished.RentFinishedFragment
import eu.syvirel.app.ui.main.rent.finished.RentFinishedViewModel
import eu.syvirel.app.ui.main.rent.parking.RentParkingFragment
import eu.syvirel.app.ui.main.rent.prepare.RentPrepareFragment
import eu.syvirel.app.ui.main.rent.refill.choose.ChooseGasStationFragment
import eu.syvirel.app.ui.main.rent.refill.ingasstation.RefillInGasStationFragment
import eu.syvirel.app.ui.main.rent.refill.processing.RefillProcessingFragment
import eu.syvirel.app.ui.main.rent.reserve.RentReserveFragment
import eu.syvirel.app.ui.refillguide.RefillGuideFragment
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.schedulers.Schedulers
import ru.belkacar.belkacar.R
import java.lang.ref.WeakReference
import java.time.Duration
import java.time.Instant
import java.util.concurrent.TimeUnit
import kotlin.properties.Delegates

/**
 * Implements the callback interfaces of every child fragment it hosts, so children report clicks
 * and results straight to this fragment, which mostly forwards them to the view model or the
 * interactor.
 */
class RentFragment : BaseBottomSheetFragment<RentPresenter, RentViewModel>(), RentPresenter, InfoActions.Listener,
    RentReserveFragment.Callbacks, RentPrepareFragment.Callbacks, RentParkingFragment.Callbacks,
    RentDrivingFragment.Callbacks, RentFinishedFragment.Callbacks, RefillProcessingFragment.Callbacks,
    ChooseGasStationFragment.Callbacks, RefillInGasStationFragment.Callbacks, PlacesFragment.ParkingZoneListener,
    OnFinishListener, Listener, SpecialParkingZoneListener, FragmentActionHandler, SpecialParkingZoneClick,
    RentOverlayFragment.Callbacks, RouteUpdateCallback, CarReviewAfterRentFragment.Callbacks, RentScreenHost {

    override val rootId: Int = R.id.root
    override val sheetId: Int = R.id.sheet

    /**
     * Set in onAttach from the parent fragment; it stays null when there is no parent, and then
     * every interactor?.call in this class does nothing.
     */
    private var interactor: RentFragmentInteractor? = null
    /**
     * Set in onAttach from the hosting activity, which must implement InfoRequester.
     */
    private var infoInteractor: InfoRequester? = null

    /**
     * Must be assigned before the back handler reaches its exit branches, because reading an unset
     * lateinit property throws UninitializedPropertyAccessException.
     */
    lateinit var viewModelStateHolder: ExitPressHandler

    /**
     * Deadline of the running free-waiting countdown, or null when no countdown runs;
     * startFreeTimer compares against it to avoid restarting an identical timer.
     */
    private var freeUntil: Instant? = null
    /**
     * Peek height recorded by moveToStep and restored when the rent panel comes back or a refill
     * starts.
     */
    private var savedPeekHeight: Int = 0

    /**
     * Read lazily from the arguments; a missing value, or one that is not a String, throws
     * IllegalArgumentException on first access, which happens in onStart at the latest.
     */
    private val rentId: String by lazy {
        arguments?.get("rent_id") as? String ?: throw IllegalArgumentException("rent_id")
    }

    /**
     * Required like rent_id: it must be a Boolean in the arguments or the first read throws.
     */
    private val locationCorrected: Boolean by lazy {
        arguments?.get("location_corrected") as? Boolean ?: throw IllegalArgumentException("location_corrected")
    }
    /**
     * Optional; absent or non-String values give null.
     */
    private val prevRentStatus: String? by lazy {
        arguments?.get("prev_rent_status") as? String
    }
    /**
     * Matched by enum name, so a stored name that no longer matches any RentStatus constant gives
     * null instead of throwing.
     */
    private val previousRentStatus: RentStatus? by lazy {
        prevRentStatus?.let { status -> RentStatus.values().firstOrNull { it.name == status } }
    }

    /**
     * Starts as an already empty disposable so dispose can always be called, even before any timer
     * was started.
     */
    private var timerDisposable: Disposable = Disposables.empty()
    /**
     * Start and end of the status text colour blend; Delegates.notNull throws
     * IllegalStateException if either is read before onAttach assigns it.
     */
    private var startColor: Int by Delegates.notNull()
    private var endColor: Int by Delegates.notNull()
    /**
     * View binding for the fragment layout, created through the viewBinding delegate.
     */
    private val vb: FragmentRentBinding by viewBinding()
    /**
     * Set to false whenever external content replaces the rent panel, and set back to true in
     * showRentPanel and onRefillStarted.
     */
    private var isRentPanelVisible: Boolean = true

    /**
     * Does something only when a sheet exists, is not animating and its state values include 4; it
     * then scrolls the content to the top and asks the sheet for target state 4.
     */
    override fun resetSheetScroll() {
        val sheet = sheet
        if (sheet != null && !sheet.isAnimating && sheet.state?.values()?.contains(4) == true) {
            vb.scrollable.scrollTo(0, 0)
            this.sheet?.update(targetState = 4)
        }
    }

    override fun loadItems(preco: ArrayList<*>, limit: Boolean, stateKey: String, onSuccess: (Any?) -> Unit) {
        interactor?.loadItems(preco, limit, stateKey, onSuccess)
    }

    /**
     * Applies a new sheet state and, when state values include 6, recomputes the sheet offset as a
     * fraction of the container height before saving the state's peek height.
     */
    override fun moveToStep(state: BottomSheetView.State, targetState: Int?, peekOffset: Int?) {
        // The top is read before the state update, so the fallback offset reflects where the sheet
        // was, not where it is going.
        val currentTop = sheet?.position?.top ?: 0
        sheet?.update(state = state, offset = 0f)
        if (targetState != null) {
            sheet?.update(targetState = targetState)
        }
        val containerHeight = vb.container.height.toFloat()
        // Example with a container height of 1000 and the current top at 400: a peekOffset of 300
        // gives 0.3; a peekOffset of 1200 is larger than the container and falls back to 1 −
        // 400/1000 = 0.6. The cap of 0.999999 keeps the fraction just below 1.
        val offset: Float =
            if (sheet?.state?.values()?.contains(6) == true && peekOffset != null) {
                if (peekOffset > containerHeight) {
                    1.0f - currentTop / containerHeight
                } else {
                    minOf(peekOffset / containerHeight, 0.999999f)
                }
            } else {
                1.0f - currentTop / containerHeight
            }
        // The computed offset is only applied when state values include 6, so the fallback branch
        // only has an effect in that case.
        if (sheet?.state?.values()?.contains(6) == true) {
            sheet?.update(offset = offset)
        }
        this.savedPeekHeight = state.peekHeight()
    }

    /**
     * Hides the rent, geozone and refill panels, pins the sheet at the saved peek height without
     * dragging, and puts the places list in the external container.
     */
    override fun openPlacesList() {
        isRentPanelVisible = false
        hideView(vb.geozoneContainer.root)
        hideView(vb.mapControls)
        makeGone(vb.refillPanel.root)
        interactor?.finishAll()
        sheet?.update(peekHeight = savedPeekHeight, isDraggable = false)
        // The tag is taken before the replace; after the commit the map offsets that belonged to
        // the replaced fragment are cleared.
        val previousTag = getCurrentFragmentTag()
        val transaction = childFragmentManager.beginTransaction()
        transaction.replace(
            R.id.external_fragment_container,
            PlacesFragment.newInstance(rentId, false, false),
            PlacesFragment.TAG
        )
        transaction.runOnCommit { previousTag?.let { viewModel.clearMapOffsets(it) } }
        transaction.commit()
    }

    override fun onPlaceSelected(id: String) {
        TODO("Not yet implemented")
    }

    /**
     * Picks what the status line shows. A car offer shows the offer title with no timer or price.
     * Without an active refill it follows the visible status type. During a refill it shows the
     * refill cost label and cost.
     */
    override fun showRentInfo(gm: RentEntity) {
        val carOffer = gm.carOfferData
        if (carOffer != null) {
            vb.statusName.text = carOffer.offer.title
            startFreeTimer(null)
            hidePriceText()
        } else if (gm.activeRefillId == null) {
            vb.statusName.text = gm.visibleStatusInfo.text
            when (gm.visibleStatusInfo.type) {
                // A null freeWaiting or period makes the deadline null, which stops any running
                // countdown.
                RentEntity.VisibleStatusType.FREE_UNTIL -> startFreeTimer(gm.freeWaiting?.period?.until)
                RentEntity.VisibleStatusType.TOTAL_COST -> {
                    startFreeTimer(null)
                    setStatusCost(gm)
                }
                RentEntity.VisibleStatusType.NONE -> {
                    startFreeTimer(null)
                    hidePriceText()
                }
            }
        } else {
            // The countdown is stopped first, so its next tick cannot overwrite the refill cost
            // text.
            startFreeTimer(null)
            vb.statusName.text = getString(R.string.refill_cost_status)
            setStatusCost(gm)
        }
    }

    override fun clearFilters() {
        removeCarNotReadyFragment()
    }

    /**
     * The progress indicator on the close button only works because bindProgressButton is called
     * on it in onViewCreated.
     */
    override fun showCloseProgress(show: Boolean) {
        setButtonProgress(vb.closeButton, show)
    }

    override fun onSheetSettled() {}

    override fun showError() {
        showToast(this, ToastType.ERROR, R.string.error_toast_something_went_wrong)
    }

    /**
     * Always reports DRIVING as the previous status, so the full status transition runs unless n1
     * is also DRIVING.
     */
    override fun showRefillState(n1: RentStatus) {
        changeRentStatus(RentStatus.DRIVING, n1)
    }

    override fun setRefillPanelOffset(f1: Float) {
        vb.refillPanel.root.translationY = f1
    }

    /**
     * Refreshes the geozone info label, unless a refill is active.
     */
    override fun updatePriceDetails(gm: RentEntity) {
        // An active refill id ends the method before any geozone view changes.
        gm.activeRefillId?.let { return }
        showView(vb.geozoneContainer.collapsedOverlay)
        // The label is shown only when a geozone status panel exists; its text, colour and
        // background tint come from that panel.
        vb.geozoneContainer.infoLabel.visibility = gm.geozoneStatusPanel?.let { View.VISIBLE } ?: View.GONE
        gm.geozoneStatusPanel?.let {
            vb.geozoneContainer.infoLabel.text = it.text
            vb.geozoneContainer.infoLabel.setTextColor(it.color)
            vb.geozoneContainer.infoLabel.backgroundTintList = ColorStateList.valueOf(it.tintColor)
        }
        // Measures the container with unspecified size specs (0) before the view model is asked to
        // update the geozone.
        vb.geozoneContainer.root.measure(0, 0)
        viewModel.updateGeozone()
    }

    /**
     * With null as previous, changeRentStatus treats any status as a change and rebuilds the
     * reserve step.
     */
    override fun showPlacesFragment() {
        viewModel.onPlaceRequest(RentAction.ShowPlaces)
        changeRentStatus(null, RentStatus.RESERVE)
    }

    /**
     * Shows the gas-station chooser in the external container, with the sheet fixed at a 100 dp
     * peek and not draggable.
     */
    override fun showChooseGasStation(gasStationId: String, geozoneGroupId: String) {
        interactor?.finishAll()
        isRentPanelVisible = false
        hideView(vb.geozoneContainer.root)
        hideView(vb.rentPanel)
        sheet?.update(peekHeight = dpToPx(100), isDraggable = false)
        setGeozoneVisibility(false)

        // Read before the replace so that, once the transaction commits, the old fragment's map
        // offsets are cleared and the station is selected on the map.
        val currentFragmentTag = getCurrentFragmentTag()

        val transaction = childFragmentManager.beginTransaction()

        val fragment = ChooseGasStationFragment().apply {
            arguments = Bundle().apply {
                putString("gas_station_id", gasStationId)
                putString("rent_id", rentId)
                putString("geozone_group_id", geozoneGroupId)
            }
        }

        transaction.replace(
            R.id.external_fragment_container,
            fragment,
            ChooseGasStationFragment.TAG
        )

        transaction.runOnCommit {
            currentFragmentTag?.let { viewModel.clearMapOffsets(it) }
            viewModel.selectGasStation(gasStationId)
        }
        transaction.commit()
    }

    /**
     * Does nothing when no fragment has the tag; otherwise it removes it and clears the map
     * offsets stored under that tag after the commit.
     */
    override fun removeFragmentByTag(tag: String) {
        val fragment = childFragmentManager.findFragmentByTag(tag) ?: return
        with(childFragmentManager.beginTransaction()) {
            remove(fragment)
            runOnCommit { viewModel.clearMapOffsets(tag) }
            commit()
        }
    }

    /**
     * Covers the map with the rent overlay after hiding every panel and control that could show
     * through.
     */
    override fun showRentOverlay() {
        interactor?.finishAll()
        isRentPanelVisible = false
        hideView(vb.mapControls)
        makeGone(vb.refillPanel.root)
        hideView(vb.geozoneContainer.root)
        hideView(vb.rentPanel)
        setGeozoneVisibility(false)
        val previousTag = getCurrentFragmentTag()
        val transaction = childFragmentManager.beginTransaction()
        transaction.replace(R.id.external_fragment_container, RentOverlayFragment(), RentOverlayFragment.TAG)
        transaction.runOnCommit { previousTag?.let { viewModel.clearMapOffsets(it) } }
        transaction.commit()
    }

    /**
     * Builds an info screen with a confirm and a close button; the chosen action goes to
     * viewModel.onNoGasStationsAction. Nothing is shown when there is no interactor.
     */
    override fun showNoGasStationsInfo() {
        interactor?.showInfo(
            Info().addContentSpace48()
                .addContentH1Text(textRes = R.string.info_no_gas_stations_available_title)
                .addContentSpace24()
                .addContentBodyText(textRes = R.string.info_no_gas_stations_available_text)
                .addContentSpace16()
                .addFloatingControlSpace16()
                .addFloatingControlButton(
                    action = InfoButtonAction.ConfirmAction,
                    textRes = R.string.info_no_gas_stations_available_confirm_button
                )
                .addFloatingControlSpace12()
                .addFloatingControlMaterialOutlinedButton(
                    action = InfoButtonAction.Close,
                    textRes = R.string.info_no_gas_stations_available_cancel_button
                )
                .addFloatingControlSpace24()
        ) { action -> viewModel.onNoGasStationsAction(action) }
    }

    /**
     * Map offsets are recomputed at once because updateMapOffsets reads the geozone container's
     * visibility.
     */
    override fun setGeozoneVisibility(visible: Boolean) {
        setViewVisible(vb.geozoneContainer.root, visible)
        updateMapOffsets()
    }

    override fun showNoRefillDistance(distance: Int) {
        vb.refillPanel.distanceText.text = getString(R.string.rent_no_refill_distance, distance)
    }

    /**
     * The rentId parameter shadows the fragment's own rentId, so the review fragment gets the id
     * passed in by the caller.
     */
    override fun showCarReview(rentId: String) {
        showLoading(false)
        makeGone(vb.refillPanel.root)
        startColor = requireContext().getColor(R.color.color_black)
        interactor?.finishAll()
        removeChooseGasStationFragment()
        setSheetState(BottomSheetAnimator.State.COLLAPSED)
        val fragment = CarReviewAfterRentFragment().apply {
            arguments = Bundle().apply {
                putString("rent_id", rentId)
            }
        }
        showChildFragment(fragment, CarReviewAfterRentFragment.TAG)
    }

    /**
     * The distance text and icon become INVISIBLE, not GONE, so the panel keeps its size while the
     * progress view is shown; the panel is disabled for as long as the progress shows.
     */
    override fun showRefillProgress(inProgress: Boolean) {
        vb.refillPanel.progress.visibility = if (inProgress) View.VISIBLE else View.GONE
        vb.refillPanel.distanceText.visibility = if (inProgress) View.INVISIBLE else View.VISIBLE
        vb.refillPanel.refillIcon.visibility = if (inProgress) View.INVISIBLE else View.VISIBLE
        setViewEnabled(vb.refillPanel.root, !inProgress)
    }

    /**
     * Switches the internal child fragment, sheet state and status text colour to match the new
     * rent status.
     */
    override fun changeRentStatus(previous: RentStatus?, status: RentStatus) {
        // When the fragment is not resumed, the pair only goes to viewModel.updateRentState and no
        // view or fragment transaction is touched.
        if (!isResumed) {
            viewModel.updateRentState(previous, status)
            return
        }
        // Leaving refill processing always asks both the view model and the interactor to show
        // places again, even when the new status is the same.
        if (previous == RentStatus.REFILL_PROCESSING) {
            viewModel.onPlaceRequest(RentAction.ShowPlaces)
            interactor?.onRentAction(RentAction.ShowPlaces)
        }
        // Nothing below runs for a repeated status, so calling again with the same pair leaves the
        // current child fragment in place.
        if (previous != status) {
            showLoading(false)
        }
        if (previous != status) {
            viewModel.onPlaceRequest(RentAction.ShowPlaces)
            removeCarNotReadyFragment()
            // A refill guide left in the external container is removed on every status change.
            val guideFragment = childFragmentManager.findFragmentById(R.id.external_fragment_container)
            if (guideFragment is RefillGuideFragment) {
                with(childFragmentManager.beginTransaction()) {
                    remove(guideFragment)
                    commit()
                }
            }
            // Each branch sets startColor, which is applied to the status texts at the end and
            // also used as the start of the sheet's colour blend.
            when (status) {
                RentStatus.RESERVE -> {
                    startColor = requireContext().getColor(R.color.color_black)
                    removeChooseGasStationFragment()
                    setSheetState(BottomSheetAnimator.State.HALF_EXPANDED)
                    val fragment = RentReserveFragment().apply {
                        arguments = Bundle().apply { putString("rent_id", rentId) }
                    }
                    showChildFragment(fragment, RentReserveFragment.TAG)
                    makeGone(vb.buttonsContainer)
                    viewModel.refreshPanel()
                }
                RentStatus.PREPARE -> {
                    startColor = requireContext().getColor(R.color.color_white)
                    removeChooseGasStationFragment()
                    setSheetState(BottomSheetAnimator.State.COLLAPSED)
                    val fragment = RentPrepareFragment().apply {
                        arguments = Bundle().apply { putString("rent_id", rentId) }
                    }
                    showChildFragment(fragment, RentPrepareFragment.TAG)
                    interactor?.finishAll()
                }
                RentStatus.PARKING -> {
                    // Leaving for parking clears the selected gas station, so no station stays
                    // highlighted on the map.
                    startColor = requireContext().getColor(R.color.alpha_white_00)
                    viewModel.selectGasStation(null)
                    removeChooseGasStationFragment()
                    setSheetState(BottomSheetAnimator.State.COLLAPSED)
                    val fragment = RentParkingFragment().apply {
                        arguments = Bundle().apply { putString("rent_id", rentId) }
                    }
                    showChildFragment(fragment, RentParkingFragment.TAG)
                    makeGone(vb.buttonsContainer)
                    viewModel.refreshPanel()
                }
                RentStatus.DRIVING -> {
                    // The rent panel is shown again only when coming back from refill processing.
                    if (previous == RentStatus.REFILL_PROCESSING) {
                        showView(vb.rentPanel)
                    }
                    startColor = requireContext().getColor(R.color.alpha_white_00)
                    viewModel.selectGasStation(null)
                    removeChooseGasStationFragment()
                    // An overlay left in the external container would cover the driving step, so
                    // it is removed here.
                    val overlayFragment = childFragmentManager.findFragmentById(R.id.external_fragment_container)
                    if (overlayFragment is RentOverlayFragment) {
                        with(childFragmentManager.beginTransaction()) {
                            remove(overlayFragment)
                            commit()
                        }
                    }
                    setSheetState(BottomSheetAnimator.State.COLLAPSED)
                    val fragment = RentDrivingFragment().apply {
                        arguments = Bundle().apply { putString("rent_id", rentId) }
                    }
                    showChildFragment(fragment, RentDrivingFragment.TAG)
                    makeGone(vb.buttonsContainer)
                    viewModel.refreshPanel()
                }
                RentStatus.REFILL_PROCESSING -> {
                    startColor = requireContext().getColor(R.color.alpha_white_00)
                    removeChooseGasStationFragment()
                    setSheetState(BottomSheetAnimator.State.COLLAPSED)
                    setGeozoneVisibility(false)
                    val fragment = RefillProcessingFragment().apply {
                        arguments = Bundle().apply { putString("rent_id", rentId) }
                    }
                    showChildFragment(fragment, RefillProcessingFragment.TAG)
                    makeGone(vb.buttonsContainer)
                }
                RentStatus.REFILL_IN_GAS_STATION -> {
                    startColor = requireContext().getColor(R.color.alpha_white_00)
                    removeChooseGasStationFragment()
                    setSheetState(BottomSheetAnimator.State.COLLAPSED)
                    setGeozoneVisibility(false)
                    val fragment = RefillInGasStationFragment().apply {
                        arguments = Bundle().apply { putString("rent_id", rentId) }
                    }
                    showChildFragment(fragment, RefillInGasStationFragment.TAG)
                    makeGone(vb.buttonsContainer)
                }
                RentStatus.FINISHED -> {
                    // Example for the mapping below: previous PARKING maps to
                    // PreviousRentState.DRIVING, while null or any refill status maps to UNKNOWN.
                    interactor?.onRentFinished()
                    makeGone(vb.refillPanel.root)
                    startColor = requireContext().getColor(R.color.alpha_white_00)
                    interactor?.finishAll()
                    removeChooseGasStationFragment()
                    setSheetState(BottomSheetAnimator.State.COLLAPSED)
                    val state = when (previous) {
                        RentStatus.RESERVE -> RentFinishedViewModel.PreviousRentState.RESERVE
                        RentStatus.PREPARE -> RentFinishedViewModel.PreviousRentState.PREPARE
                        RentStatus.DRIVING, RentStatus.PARKING -> RentFinishedViewModel.PreviousRentState.DRIVING
                        else -> RentFinishedViewModel.PreviousRentState.UNKNOWN
                    }
                    val fragment = RentFinishedFragment().apply {
                        arguments = Bundle().apply {
                            putSerializable("source_rent_status", state)
                            putString("rent_id", rentId)
                        }
                    }
                    showChildFragment(fragment, RentFinishedFragment.TAG)
                    showView(vb.buttonsContainer)
                    makeGone(vb.closeButtonOutlined)
                    showView(vb.closeButton)
                    setViewEnabled(vb.closeButton, true)
                    // After driving or parking the close button gets the alternative text; after
                    // every other previous status it gets the regular close text.
                    if (previous != RentStatus.DRIVING && previous != RentStatus.PARKING) {
                        vb.closeButton.text = getString(R.string.fragment_rent_close_button_text)
                    } else {
                        vb.closeButton.text = getString(R.string.fragment_rent_close_alternative_button_text)
                    }
                    isRentPanelVisible = false
                }
            }
            // Applies the colour chosen by the branch above; when nothing matched, the colour set
            // earlier stays.
            vb.statusName.setTextColor(startColor)
            vb.statusCost.setTextColor(startColor)
        }
    }

    override fun setPanelVisibility(visible: Boolean) {
        setViewVisible(vb.bottomPanel, visible)
    }

    override fun openUrl(url: String) {
        interactor?.openUrl(url)
    }

    override fun showAnotherCarHint() {
        showToast(this, ToastType.INFO, R.string.rent_another_car_guide_hint)
    }

    override fun showLoading(show: Boolean) {
        setLoading(vb.loadingView, show)
    }

    override fun openSupportChat() {
        interactor?.openSupportChat()
    }

    override fun onEvent(lo: RentEvent) {
        interactor?.onEvent(lo)
    }

    /**
     * Fades the map controls in over 500 ms and recomputes offsets once the fade ends.
     */
    override fun showMapControlsDelayed() {
        fadeIn(vb.mapControls, 500L) { updateMapOffsets() }
    }

    /**
     * Each action goes to both the interactor and the view model.
     */
    override fun onRentAction(action: RentAction) {
        interactor?.onRentAction(action)
        viewModel.onPlaceRequest(action)
    }

    /**
     * Clears the map offsets stored under this fragment's TAG and enables the refill panel again.
     */
    fun showWaitingState() {
        viewModel.clearMapOffsets(TAG)
        setViewEnabled(vb.refillPanel.root, true)
    }

    override fun openDeeplink(link: String) {
        interactor?.openDeeplink(link)
    }

    /**
     * Knows only the places list and the gas-station chooser; any other fragment, or an empty
     * container, gives null, and callers then clear nothing.
     */
    fun getCurrentFragmentTag(): String? {
        val externalFragment = childFragmentManager.findFragmentById(R.id.external_fragment_container)
        return when (externalFragment) {
            is PlacesFragment -> PlacesFragment.TAG
            is ChooseGasStationFragment -> ChooseGasStationFragment.TAG
            else -> null
        }
    }

    override fun setRefillPanelVisible(visible: Boolean) {
        setViewVisible(vb.refillPanel.root, visible)
    }

    /**
     * Brings the rent panel back with the saved peek height and dragging enabled, and sets the
     * status text colour to startColor (blend fraction 0).
     */
    override fun showRentPanel() {
        isRentPanelVisible = true
        showView(vb.rentPanel)
        showView(vb.mapControls)
        viewModel.refreshPanel()
        sheet?.update(targetState = 4, peekHeight = savedPeekHeight, isDraggable = true)
        vb.statusName.setTextColor(blendColors(0.0f, startColor, endColor))
        vb.statusCost.setTextColor(blendColors(0.0f, startColor, endColor))
        interactor?.onRentAction(RentAction.ShowPlaces)
        fadeIn(vb.rentPanel, 0L) { updateMapOffsets() }
    }

    /**
     * Returns without showing anything when the fragment is not attached to a context.
     */
    override fun showFreeWaitingWarning(freeMinutes: Double) {
        val context = context ?: return
        infoInteractor?.showInfo(
            Info().addContentSpace64()
                .addContentH1Text(
                    text = context.getString(
                        R.string.rent_absence_free_waiting_warning_title,
                        decimalFormat.format(freeMinutes)
                    )
                )
                .addContentSpace16()
                .addContentBodyText(textRes = R.string.rent_absence_free_waiting_warning_description)
                .addContentSpace16()
                .addFloatingControlSpace16()
                .addFloatingControlMaterialButton(textRes = R.string.rent_absence_free_waiting_warning_button)
                .addFloatingControlSpace16()
        ) { viewModel.onFreeWaitingWarningClosed() }
        // Reported right after the request is made, while closing is reported separately through
        // the info callback.
        viewModel.onFreeWaitingWarningShown()
    }

    /**
     * Always returns true, so every link is marked as handled.
     */
    override fun onLinkClick(link: String): Boolean {
        viewModel.handleLink(link)
        return true
    }

    override fun onFinishRentClick() {
        viewModel.onFinishRentClick()
    }

    /**
     * Also clears the text, so a hidden cost cannot show stale text when it is shown again.
     */
    fun hidePriceText() {
        hideView(vb.statusCost)
        vb.statusCost.text = ""
    }

    /**
     * Binds the sheet animations between EXPANDED and the given state. The drag handle fades out
     * as the fraction grows, the geozone views fade in, the top shadow follows HALF_EXPANDED to
     * EXPANDED, and the status texts blend from startColor to endColor.
     */
    fun setSheetState(state: BottomSheetAnimator.State) {
        // Old listeners are cleared first so that repeated calls do not stack transition, state and
        // progress callbacks from earlier states.
        viewAnimator.transitionListeners.clear()
        viewAnimator.stateListeners.clear()
        activityAnimator.transitionListeners.clear()
        activityAnimator.stateListeners.clear()
        sheetAnimator.transitionListeners.clear()
        sheetAnimator.stateListeners.clear()
        sheetAnimator.progressListeners.clear()
        // Every callback registered on this binding recomputes the map offsets, so they follow the
        // sheet during transitions, at EXPANDED and in every other case.
        val sheetBinding = sheetAnimator.Binding(Unit)
        val expanded = BottomSheetAnimator.State.EXPANDED
        sheetBinding.between(expanded, state) { _, _ -> updateMapOffsets() }
        sheetBinding.at(expanded) { updateMapOffsets() }
        sheetBinding.always { _, _ -> updateMapOffsets() }
        animate(vb.handle).between(expanded, state) { view, fraction -> view.alpha = 1f - fraction }
        animate(vb.geozoneContainer.root).between(expanded, state) { view, fraction -> view.alpha = fraction }
        animate(vb.geozoneContainer.collapsedOverlay).between(expanded, state) { view, fraction -> view.alpha = fraction }
        // Unlike the bindings above, the shadow always animates between HALF_EXPANDED and
        // EXPANDED, whatever state was passed.
        animate(vb.topShadow).between(BottomSheetAnimator.State.HALF_EXPANDED, expanded) { _, fraction ->
            vb.topShadow.alpha = fraction
        }
        animate(vb.statusName).between(state, expanded) { _, fraction ->
            vb.statusName.setTextColor(blendColors(fraction, startColor, endColor))
        }
        animate(vb.statusCost).between(state, expanded) { _, fraction ->
            vb.statusCost.setTextColor(blendColors(fraction, startColor, endColor))
        }
        // Listeners registered directly on the sheet animator, keyed by transition and by state
        sheetAnimator.transitionListeners.getOrPut(state to expanded) { ArrayList() }
            .add(WeakReference<Any>(Unit) to { _: Any, fraction: Float ->
                setViewEnabled(vb.refillPanel.root, fraction == 0f)
            })
        // The progress listener also updates offsets on every progress tick.
        sheetAnimator.progressListeners.add { _ -> updateMapOffsets() }
        // Reaching HIDDEN updates the offsets as well.
        sheetAnimator.stateListeners.getOrPut(BottomSheetAnimator.State.HIDDEN) { ArrayList() }
            .add(WeakReference<Any>(Unit) to { _: Any, _: Float -> updateMapOffsets() })
    }

    /**
     * Only one of the two close buttons is visible at a time: the outlined one for the alternative
     * case and the filled one otherwise. The container holding them is shown in both cases.
     */
    override fun showCloseButton(text: String, alternative: Boolean) {
        if (alternative) {
            makeGone(vb.closeButton)
            showView(vb.closeButtonOutlined)
            showView(vb.buttonsContainer)
            vb.closeButtonOutlined.text = text
        } else {
            showView(vb.closeButton)
            makeGone(vb.closeButtonOutlined)
            showView(vb.buttonsContainer)
            vb.closeButton.text = text
        }
    }

    /**
     * Removes the not-ready-to-close fragment only when it is the current content of the external
     * container.
     */
    fun removeCarNotReadyFragment() {
        val fragment = childFragmentManager.findFragmentById(R.id.external_fragment_container)
        if (fragment is CarIsNotReadyToCloseFragment) {
            with(childFragmentManager.beginTransaction()) {
                remove(fragment)
                commit()
            }
        }
    }

    override fun setRentPanelVisible(visible: Boolean) {
        setViewVisible(vb.rentPanel, visible)
    }

    /**
     * Removes the chooser only when it is what the external container holds, so other external
     * content stays.
     */
    fun removeChooseGasStationFragment() {
        val fragment = childFragmentManager.findFragmentById(R.id.external_fragment_container)
        if (fragment is ChooseGasStationFragment) {
            with(childFragmentManager.beginTransaction()) {
                remove(fragment)
                commit()
            }
        }
    }

    /**
     * Registers the result listener before the dialog is shown, so the dialog's answer reaches
     * viewModel.onParkingZoneAction together with the zone a1.
     */
    override fun showParkingZoneDialog(a1: ParkingZones.Zone) {
        // Tied to the view lifecycle, so the listener goes away with the view; registering again
        // under the same key replaces the earlier listener.
        childFragmentManager.setFragmentResultListener("REQUEST_KEY_PARKING_ZONE_ACTION", viewLifecycleOwner) { _, bundle ->
            viewModel.onParkingZoneAction(a1, bundle)
        }

        // Null names are passed as empty strings.
        ParkingZoneDialogFragment.newInstance(
            a1.name ?: "",
            a1.shortName ?: "",
            a1.paidFinishing
        ).show(childFragmentManager, null)
    }

    /**
     * Replaces whatever the internal container holds and recomputes map offsets once the new child
     * is committed.
     */
    fun showChildFragment(fragment: BaseChildFragment, tag: String) {
        val transaction = childFragmentManager.beginTransaction()
        transaction.replace(R.id.internal_fragment_container, fragment, tag)
        transaction.setCustomAnimations(R.anim.slide_in_fade_in, R.anim.slide_out_fade_out, 0, 0)
        transaction.runOnCommit { updateMapOffsets() }
        transaction.commit()
    }

    /**
     * Resolves both collaborators and the colour pair before any view exists.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        val parent = parentFragment
        val interactorError = "Cannot find ${RentFragment::class.simpleName} interactor"
        // A parent that does not implement RentFragmentInteractor is rejected; having no parent at
        // all is allowed and leaves interactor null.
        if (parent != null && parent !is RentFragmentInteractor) {
            throw IllegalStateException(interactorError)
        }
        interactor = parent as RentFragmentInteractor?
        val activity = requireActivity()
        val infoError = "Cannot find ${RentFragment::class.simpleName} interactor"
        if (activity !is InfoRequester) {
            throw IllegalStateException(infoError)
        }
        infoInteractor = activity
        // Black to white is the default blend; changeRentStatus and the other steps later replace
        // startColor for each step.
        this.startColor = context.getColor(R.color.color_black)
        this.endColor = context.getColor(R.color.color_white)
    }

    /**
     * Stops the countdown and forgets its deadline, so the next view starts the timer again even
     * when the deadline is the same.
     */
    override fun onDestroyView() {
        timerDisposable.dispose()
        freeUntil = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.onDestroy()
    }

    /**
     * Passes the route to the first child fragment that implements RouteUpdateCallback, and drops
     * it when none does.
     */
    override fun onGasStationRouteReady(xr: RouteModel) {
        val childFragment = childFragmentManager.fragments.firstOrNull { it is RouteUpdateCallback } ?: return
        (childFragment as RouteUpdateCallback).onGasStationRouteReady(xr)
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResume()
    }

    override fun onSpecialParkingZoneAppeared(id: String) {}

    override fun onSpecialParkingZoneClick(id: String) {
        viewModel.onSpecialParkingZoneClick(id)
    }

    override fun onSpecialParkingZoneDisappeared() {}

    /**
     * Reading rentId and locationCorrected here is where missing arguments surface as
     * IllegalArgumentException.
     */
    override fun onStart() {
        super.onStart()
        viewModel.start(rentId, locationCorrected, previousRentStatus)
        // The throttled click subscriptions are disposed on stop and set again on each start.
        setThrottledClickListener(vb.refillPanel.root, lifecycleDisposers(lifecycle).onStop) { viewModel.onRefillClick() }
        setThrottledClickListener(vb.closeButton, lifecycleDisposers(lifecycle).onStop) {
            viewModel.onFinishRentClick()
        }
        setThrottledClickListener(vb.closeButtonOutlined, lifecycleDisposers(lifecycle).onStop) {
            viewModel.onCancelReserveClick()
        }
        setThrottledClickListener(vb.geozoneContainer.collapsedOverlay, lifecycleDisposers(lifecycle).onStop) {
            viewModel.onGeozoneClick()
        }
    }

    override fun onStop() {
        super.onStop()
        viewModel.onStop()
    }

    /**
     * Sets up the sheet, the window inset padding, the close-button progress and the back-press
     * handling for this view.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.onViewCreated()
        viewModel.onViewReady()
        // Starts from the initial sheet state with a peek height of 128 dp.
        sheet?.update(state = BottomSheetView.State.Initial(), peekHeight = dpToPx(128))
        setPanelVisibility(true)
        // The rent panel and the geozone container take the top system inset as top padding and
        // keep their other padding.
        doOnApplyWindowInsets(vb.rentPanel) { panel, insets ->
            panel.setPadding(panel.paddingLeft, insets.systemWindowInsetTop, panel.paddingRight, panel.paddingBottom)
        }
        val geozoneStatus = vb.geozoneContainer
        doOnApplyWindowInsets(geozoneStatus.root) { root, insets ->
            root.setPadding(root.paddingLeft, insets.systemWindowInsetTop, root.paddingRight, root.paddingBottom)
        }
        // Map controls take the system bars' left and right insets only.
        vb.mapControls.setOnApplyWindowInsetsListener(InsetsPaddingListener())
        bindProgressButton(vb.closeButton)

        // Registered with the view lifecycle owner, so the callback is removed when the view is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                // A child that handles back itself gets the press first. Otherwise, when a sheet
                // exists and is not animating, the press returns the sheet to the top. Only when
                // that cannot happen does the press-again-to-exit rule apply.
                override fun handleOnBackPressed() {
                    val fragment = childFragmentManager.findFragmentById(R.id.internal_fragment_container)
                    // The callback switches itself off and dispatches the press again, so the next
                    // registered handler receives it.
                    if ((fragment as? BackPressHandlingFragment) != null) {
                        isEnabled = false
                        requireActivity().onBackPressedDispatcher.onBackPressed()
                        return
                    }
                    val currentSheet = sheet
                    if (currentSheet != null && !currentSheet.isAnimating) {
                        vb.scrollable.scrollTo(0, 0)
                        sheet?.update(targetState = 4)
                    } else if (viewModelStateHolder.isExitClicked) {
                        isEnabled = false
                        requireActivity().onBackPressedDispatcher.onBackPressed()
                    } else {
                        // The first press sets the exit flag, posts a reset of it on the main
                        // looper after 2000 ms and shows a toast asking for another press.
                        val exitHandler = viewModelStateHolder
                        exitHandler.isExitClicked = true

                        Handler(Looper.getMainLooper()).postDelayed({ exitHandler.isExitClicked = false }, 2000L)
                        Toast.makeText(exitHandler.context, R.string.toast_press_again_for_exit, Toast.LENGTH_SHORT).show()
                    }
                }
            },
        )
    }

    override fun openPdf(a1: String) {
        interactor?.openPdf(a1)
    }

    /**
     * Shows the not-ready-to-close screen for the given issues and calls onChanged when it posts
     * its result.
     */
    override fun applyFilters(a1: Set<CarCloseState.Issue>, onChanged: () -> Unit) {
        // This listener is tied to the fragment's own lifecycle, not its view lifecycle, and a new
        // call replaces the previous listener for the key.
        childFragmentManager.setFragmentResultListener("CAR_IS_NOT_READY_TO_CLOSE_REQUEST", this) { _, _ ->
            onChanged()
        }
        val transaction = childFragmentManager.beginTransaction()
        val fragment = CarIsNotReadyToCloseFragment().apply {
            arguments = Bundle().apply {
                // Issues are sent as enum ordinals, so the receiver must decode them with the same
                // CarCloseState.Issue order; duplicates are impossible because a1 is a Set.
                putIntArray("errors", a1.map { it.ordinal }.toIntArray())
            }
        }

        transaction.replace(
            R.id.external_fragment_container,
            fragment,
            CarIsNotReadyToCloseFragment.TAG
        )
        transaction.commit()
    }

    /**
     * Runs a once-a-second countdown to until on the status cost view; null stops it.
     */
    fun startFreeTimer(until: Instant?) {
        // An unchanged deadline returns at once, so repeated calls with the same value do not
        // restart the ticker.
        if (freeUntil != until) {
            freeUntil = until
            if (until == null) {
                timerDisposable.dispose()
            } else {
                timerDisposable.dispose()
                // The interval has no initial delay, so the first value appears at once. Each tick
                // computes the time left, clamps negative values to zero and delivers them on the
                // main looper by posting to a Handler.
                timerDisposable = Observable.interval(0L, 1L, TimeUnit.SECONDS)
                    .flatMap { Observable.just(Duration.between(Instant.now(), until)) }
                    .map { if (it.isNegative) Duration.ZERO else it }
                    .observeOn(Schedulers.from { Handler(Looper.getMainLooper()).post(it) })
                    .subscribe(
                        { remaining ->
                            showView(vb.statusCost)
                            // Example: 125 seconds left gives toMinutes 2 and 125 % 60 = 5, shown
                            // as "02:05". An hour or more keeps counting in minutes, so 3725
                            // seconds shows "62:05". After the deadline every tick shows "00:00".
                            vb.statusCost.text = "%02d:%02d".format(remaining.toMinutes(), remaining.seconds % 60)
                        },
                        { hidePriceText() },
                        { hidePriceText() },
                    )
            }
        }
    }

    /**
     * Always resets the route, selects the station and hides the geozone. It returns true only
     * when the driving step is showing, after asking for a route to the station.
     */
    override fun onGasStationClick(id: String): Boolean {
        viewModel.resetRoute()
        viewModel.selectGasStation(id)
        var handled = false
        setGeozoneVisibility(false)
        if (childFragmentManager.findFragmentById(R.id.internal_fragment_container) is RentDrivingFragment) {
            viewModel.onPlaceRequest(RentAction.BuildRoute(id))
            handled = true
        }
        return handled
    }

    override fun onCancelReserveClick() {
        viewModel.onCancelReserveClick()
    }

    override fun openRentDetails() {
        interactor?.openRentDetails(rentId)
    }

    override fun openRentRules() {
        interactor?.openRentRules()
    }

    /**
     * Restores the rent panel and sheet for a started refill. An existing refill-processing child
     * only gets the RefillStarted action; otherwise that child is installed fresh.
     */
    override fun onRefillStarted(refillId: String) {
        interactor?.finishAll()
        isRentPanelVisible = true
        showView(vb.rentPanel)
        showView(vb.mapControls)
        sheet?.update(targetState = 4, peekHeight = savedPeekHeight, isDraggable = true)
        startColor = requireContext().getColor(R.color.alpha_white_00)
        if (childFragmentManager.findFragmentById(R.id.internal_fragment_container) is RefillProcessingFragment) {
            interactor?.onRentAction(RentAction.RefillStarted(refillId))
        } else {
            removeChooseGasStationFragment()
            setSheetState(BottomSheetAnimator.State.COLLAPSED)
            setGeozoneVisibility(false)
            val fragment = RefillProcessingFragment().apply {
                arguments = Bundle().apply { putString("rent_id", rentId) }
            }
            showChildFragment(fragment, RefillProcessingFragment.TAG)
        }
        makeGone(vb.buttonsContainer)
        vb.statusName.setTextColor(blendColors(0.0f, startColor, endColor))
        vb.statusCost.setTextColor(blendColors(0.0f, startColor, endColor))
        fadeIn(vb.rentPanel, 0L) { updateMapOffsets() }
    }

    /**
     * Joins the refill payment text and title, skipping null or empty parts, with a space between
     * them. Example: text "X" and title "Y" give "X Y"; a null text and title "Y" give "Y"; both
     * missing hide the cost.
     */
    fun setStatusCost(gm: RentEntity?) {
        val cost = gm?.refillPaymentInfo?.text
        val refillPayment = gm?.refillPaymentInfo?.title
        val refillInfo = listOf(cost, refillPayment).filter { !it.isNullOrEmpty() }.joinToString(" ")
        if (refillInfo.isNotEmpty()) {
            showView(vb.statusCost)
            vb.statusCost.text = refillInfo
        } else {
            hidePriceText()
        }
    }

    override fun openInspection(
        rentId: String,
        carId: String,
        comment: String?,
        car: RentEntity.CarInfo,
        status: RentStatus?,
    ) {
        interactor?.openInspection(rentId, carId, comment, car, status)
    }

    override fun openPaymentMethods() {
        interactor?.openPaymentMethods()
    }

    override fun onRefillClick() {
        viewModel.onRefillClick()
    }

    /**
     * Reports the bottom offset and the visible panel height to the view model under this
     * fragment's TAG, and lifts the refill panel by the same bottom offset.
     */
    fun updateMapOffsets() {
        viewModel.setMapBottomOffset(bottomOffset(), TAG)
        val refillPanel = vb.refillPanel
        refillPanel.root.translationY = -bottomOffset().toFloat()
        // The geozone container wins over the rent panel when both are visible; with neither
        // visible the height is reported as 0.
        when {
            vb.geozoneContainer.root.visibility == View.VISIBLE ->
                viewModel.setMapPanelHeight(vb.geozoneContainer.root.height, TAG)
            vb.rentPanel.visibility == View.VISIBLE ->
                viewModel.setMapPanelHeight(vb.rentPanel.height, TAG)
            else -> viewModel.setMapPanelHeight(0, TAG)
        }
    }

    override fun onWaitingRequested() {
        showWaitingState()
    }

    override fun showInfo(info: Info, callback: (InfoFragment.Action) -> Unit) {
        interactor?.showInfo(info, callback)
    }

    /**
     * Covers the screen with the refill guide after hiding every panel; a null rentId is still put
     * into the arguments.
     */
    override fun showRefillGuide(carId: String, rentId: String?) {
        interactor?.finishAll()
        isRentPanelVisible = false
        hideView(vb.mapControls)
        makeGone(vb.refillPanel.root)
        hideView(vb.geozoneContainer.root)
        hideView(vb.rentPanel)
        val previousTag = getCurrentFragmentTag()
        val transaction = childFragmentManager.beginTransaction()
        val fragment = RefillGuideFragment().apply {
            arguments = Bundle().apply {
                putString("car_id", carId)
                putString("rent_id", rentId)
            }
        }
        transaction.replace(R.id.external_fragment_container, fragment, RefillGuideFragment.TAG)
        transaction.runOnCommit { previousTag?.let { viewModel.clearMapOffsets(it) } }
        transaction.commit()
    }

    override fun requestPhotos(
        requests: Array<CameraFragment.PhotoRequest>,
        callback: (List<CameraFragment.PhotoResult>) -> Unit,
    ) {
        interactor?.requestPhotos(requests, callback)
    }

    override fun enableCloseButton() {
        vb.closeButton.isClickable = true
    }

    /**
     * Adds the system bars' left and right insets as horizontal padding, keeps the top and bottom
     * padding, and returns the insets unconsumed.
     */
    inner class InsetsPaddingListener : View.OnApplyWindowInsetsListener {
        override fun onApplyWindowInsets(
            view: View,
            insets: WindowInsets,
        ): WindowInsets {
            val systemBars = insets.getInsets(WindowInsets.Type.systemBars())
            view.setPadding(
                systemBars.left,
                view.paddingTop,
                systemBars.right,
                view.paddingBottom)
            return insets
        }
    }

    /**
     * Contract the parent fragment must implement; it also supplies info screens, list loading and
     * photo capture through the inherited interfaces.
     */
    interface RentFragmentInteractor : InfoRequester, ListLoader, PhotoRequester {
        fun openInspection(rentId: String, carId: String, comment: String?, car: RentEntity.CarInfo, status: RentStatus?)

        fun openCarInfo(id: String)

        fun openUrl(url: String)

        fun openSupportChat()

        fun onEvent(event: RentEvent)

        fun onRentAction(action: RentAction)

        fun onRentFinished()

        fun openRentDetails(rentId: String)

        fun openDeeplink(link: String)

        fun openPdf(url: String)

        fun openRentRules()

        fun openPaymentMethods()

        /**
         * Called before most screen changes here to close whatever the parent currently has open
         * on top.
         */
        fun finishAll()
    }

    companion object {

        /**
         * Key under which this fragment's map offsets and panel height are stored in the view
         * model.
         */
        val TAG: String = RentFragment::class.simpleName!!
    }

}

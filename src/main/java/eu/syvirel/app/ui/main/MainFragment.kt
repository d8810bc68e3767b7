/*
 * Hosts the main screen's child fragments and sits between them: map, navigation sheet, a content
 * container, a menu container and a camera container. Child screens call back through the
 * interfaces this class implements. Each call is either forwarded to the host activity's
 * Interactor, routed to the map or navigation fragment, or turned into a screen swap in
 * fragment_container. Most swaps follow one pattern: read the current content tag, replace the
 * container, then pass the old tag to the map fragment's f2 once the transaction commits.
 * MainViewModel feeds the LiveData and flows observed in onViewCreated, which open car cards,
 * drive the loading notification and refresh state. mapFragment and navigationFragment are
 * lateinit and are only assigned in onViewCreated, so any callback that reaches them earlier
 * throws UninitializedPropertyAccessException.
 */
package eu.syvirel.app.ui.main

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import androidx.lifecycle.viewmodel.CreationExtras
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import eu.syvirel.app.databinding.FragmentMainBinding
import eu.syvirel.app.ui.camera.CameraFragment
import eu.syvirel.app.ui.camera.PhotoProcessor
import eu.syvirel.app.ui.info.Info
import eu.syvirel.app.ui.info.InfoFragment
import eu.syvirel.app.ui.info.InfoRequester
import eu.syvirel.app.ui.main.car.CarFragment
import eu.syvirel.app.ui.main.fixpackage.FixPackageFragment
import eu.syvirel.app.ui.main.map.MapAreaRequestBlock
import eu.syvirel.app.ui.main.map.MapFragment
import eu.syvirel.app.ui.main.navigation.NavigationFragment
import eu.syvirel.app.ui.main.places.PlacesFragment
import eu.syvirel.app.ui.main.radar.RadarFragment
import eu.syvirel.app.ui.main.rent.locationcorrection.LocationCorrectionFragment
import eu.syvirel.app.ui.main.search.LocationCorrection
import eu.syvirel.app.ui.mainmenu.MainMenuFragment
import eu.syvirel.app.ui.refillguide.RefillGuideFragment
import io.appmetrica.analytics.impl.MapClickListener
import io.appmetrica.analytics.impl.MapScreenAction
import io.appmetrica.analytics.impl.BR
import io.appmetrica.analytics.impl.CarFragmentInteractor
import io.appmetrica.analytics.impl.CoroutineLauncher
import io.appmetrica.analytics.impl.BankCardExpiredException
import io.appmetrica.analytics.impl.FiltersFragment
import io.appmetrica.analytics.impl.SearchCarByPlateNumberFragment
import io.appmetrica.analytics.impl.ReloadableScreen
import io.appmetrica.analytics.impl.BankCardInvalidException
import io.appmetrica.analytics.impl.RentEntity
import io.appmetrica.analytics.impl.StreamCaptureLauncher
import io.appmetrica.analytics.impl.MapObjectEvent
import io.appmetrica.analytics.impl.MapCameraState
import io.appmetrica.analytics.impl.CarSummary
import io.appmetrica.analytics.impl.ViewExtensions
import io.appmetrica.analytics.impl.LayersFragment
import io.appmetrica.analytics.impl.Lo
import io.appmetrica.analytics.impl.N10
import io.appmetrica.analytics.impl.AppToasts
import io.appmetrica.analytics.impl.ToastStyle
import io.appmetrica.analytics.impl.MapHelpers
import io.appmetrica.analytics.impl.NoDefaultCardException
import io.appmetrica.analytics.impl.Xr1
import io.appmetrica.analytics.impl.Yg1
import io.appmetrica.analytics.impl.Z21
import io.appmetrica.analytics.impl.Zg1
import io.appmetrica.analytics.impl.RentScreenFragment
import io.appmetrica.analytics.impl.LifecycleFlowCollector
import io.appmetrica.analytics.impl.RentAction
import androidx.core.os.bundleOf
import io.appmetrica.analytics.impl.hG0
import io.appmetrica.analytics.impl.HiltMainFragmentBase
import io.appmetrica.analytics.impl.mB1
import io.appmetrica.analytics.impl.ForegroundRefreshable
import io.appmetrica.analytics.impl.GasStationHandler
import io.appmetrica.analytics.impl.EmptyBindingCallback
import io.appmetrica.analytics.impl.TooltipFactory
import io.appmetrica.analytics.impl.sx0
import io.appmetrica.analytics.impl.tx0
import io.appmetrica.analytics.impl.ScreenAnalyticsTracker
import io.appmetrica.analytics.impl.CarHandler
import io.appmetrica.analytics.impl.wl0
import io.appmetrica.analytics.impl.FragmentExtensions
import kotlinx.coroutines.Dispatchers
import ru.belkacar.belkacar.R
import java.io.Serializable

/**
 * Every interface callback below runs on this fragment. Each one depends either on the child
 * fragments found in onViewCreated or on the interactor set in onAttach.
 */
class MainFragment :
    HiltMainFragmentBase(),
    ReloadableScreen,
    MapFragment.Interactor,
    NavigationFragment.Interactor,
    CarFragmentInteractor,
    RentScreenFragment.b,
    PlacesFragment.ParkingZoneListener,
    RadarFragment.Callbacks,
    LocationCorrectionFragment.Interactor,
    MainMenuFragment.MainMenuInteractor,
    FixPackageFragment.FixPackageListener {
    /**
     * The binding comes from the FragmentExtensions delegate. The only view this class reads from
     * it is vb.mainNotification.
     */
    val vb: FragmentMainBinding by FragmentExtensions.fragmentViewBinding(this, FragmentMainBinding::class.java, EmptyBindingCallback.a)

    /**
     * Yields the fragment itself, so the ViewModel below is stored in this fragment's own
     * ViewModelStore and not in the activity's.
     */
    private val viewModelOwner = lazy(LazyThreadSafetyMode.NONE) { this }

    /**
     * Created on first access. The factory and creation extras come from the owner when it
     * implements HasDefaultViewModelProviderFactory, which a Fragment does. Otherwise the
     * fragment's default factory and CreationExtras.Empty are used. Reading viewModelStore needs
     * the fragment to be attached.
     */
    val viewModel: MainViewModel by ViewModelLazy(
        viewModelClass = MainViewModel::class,
        storeProducer = { viewModelOwner.value.viewModelStore },
        factoryProducer = {
            (viewModelOwner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: defaultViewModelProviderFactory
        },
        extrasProducer = {
            (viewModelOwner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty
        },
    )

    companion object {
        // Evaluates to the class's simple name, MainFragment.
        val TAG: String = MainFragment::class.java.simpleName
    }

    /**
     * Assigned in onViewCreated from map_container. Most callbacks use it directly, so it must
     * exist before any of them fires.
     */
    lateinit var mapFragment: MapFragment
    /**
     * Assigned in onViewCreated from navigation_container. Sheet state, tooltips and the more
     * button all go through it.
     */
    lateinit var navigationFragment: NavigationFragment
    lateinit var helper: ScreenAnalyticsTracker
    /**
     * Set in onAttach and cleared in onDetach. Every forward uses ?. so calls made while detached
     * are dropped silently.
     */
    var interactor: Interactor? = null

    /**
     * Filled and shuffled in onCreateView. The notification shows only its first entry, so each
     * new view may show a different phrase.
     */
    lateinit var loadingPhrases: List<String>

    /**
     * Hands the id straight to the map fragment's f2 and changes no screen here.
     */
    override fun onGasStationSelected(gasStationId: String) {
        mapFragment.f2(gasStationId)
    }

    override fun openCasco() {
        interactor?.onSearchOpened()
    }

    /**
     * Passes all four arguments through unchanged. If no interactor is attached, the callback is
     * never invoked.
     */
    override fun C(items: ArrayList<*>, fromSearch: Boolean, currentOfferSetId: String, callback: Function1<*, *>) {
        interactor?.C(items, fromSearch, currentOfferSetId, callback)
    }

    override fun requestInfo(info: Info, callback: (InfoFragment.Result) -> Unit) {
        interactor?.requestInfo(info, callback)
    }

    /**
     * Returns to the plain map: shows and expands the sheet state, puts the location puck back and
     * calls j2. It then passes RadarFragment.TAG to f2, submits MapScreenAction.b and shows the
     * more button. The first three steps match the ones at the start of removeFragment.
     */
    override fun resetMap() {
        navigationFragment.showSheetAndReportHeight()
        setLightStatusBarIcons(false)
        navigationFragment.updateSheetState(false)
        mapFragment.ensureLocationPuck()
        mapFragment.j2()
        mapFragment.f2(RadarFragment.TAG)
        mapFragment.submitAction(MapScreenAction.b)
        navigationFragment.showMoreButton()
    }

    /**
     * Opens the rent screen flagged as location-corrected. onRentStarted opens the same screen
     * with the flag false.
     */
    override fun onPreviousStateChanged(rentId: String, previousRentState: RentEntity.n?) {
        updateSheetStateAndShow(rentId = rentId, true, previousRentState)
    }

    override fun onRentStarted(rentId: String, previousRentState: RentEntity.n?) = updateSheetStateAndShow(rentId, false, previousRentState)

    /**
     * Undoes what updateSheetStateAndShow set up. It notifies the host first, then resets the
     * ViewModel, hides the layers button and stops the map following rent layers.
     */
    override fun onRentFinished() {
        interactor?.onRentFinished()
        viewModel.resetState()
        hideLayersButton()
        mapFragment.viewModel.followRentLayers(false)
    }

    /**
     * Only the event's four texts are used: j, i, g and h, in that order, become the title,
     * description, action button and cancel button. The article and banner fields stay null
     * through the defaults of the private overload.
     */
    override fun onRentEventReceived(
        rentId: String,
        carId: String,
        carImage: String?,
        rentEvent: RentEntity.g,
        previousRentState: RentEntity.n?,

        ) {
        showLocationCorrection(
            rentId = rentId,
            carId = carId,
            carImage = carImage,
            screenTitle = rentEvent.j(),
            screenDescription = rentEvent.i(),
            screenActionButtonText = rentEvent.g(),
            screenCancelButtonText = rentEvent.h(),
            previousRentState = previousRentState,
        )
    }

    override fun onPlacesShown(shown: Boolean) {
        mapFragment.viewModel.showPlaces(shown)
    }

    override fun onParkingZoneSelected(parkingZoneId: String) {
        // The send runs on IO in the ViewModel's scope, so a send that suspends on a full channel
        // does not hold up this call. The map action on the next line is submitted without waiting
        // for the send.
        viewModel.viewModelScope.launch(Dispatchers.IO) { viewModel.eventChannel.send(MainViewModel.Event.PlacesLoadedEvent(parkingZoneId)) }
        mapFragment.submitAction(MapScreenAction.f(parkingZoneId))
    }

    /**
     * Used for a car outside any rent, so rentId is null and the null previous state maps to
     * UNKNOWN. This path alone fills the article, toast and banner arguments.
     */
    override fun showLocationCorrection(
        carId: String,
        carImage: String?,
        locationCorrectionInfo: LocationCorrection,
    ) {
        showLocationCorrection(
            rentId = null,
            carId = carId,
            carImage = carImage,
            screenTitle = locationCorrectionInfo.screenTitle,
            screenDescription = locationCorrectionInfo.screenDescription,
            screenActionButtonText = locationCorrectionInfo.screenConfirmButtonText,
            screenCancelButtonText = locationCorrectionInfo.screenCancelButtonText,
            previousRentState = null,
            articleButtonText = locationCorrectionInfo.screenArticleText,
            articleUrl = locationCorrectionInfo.screenArticleUrl,
            desiredStateToastText = locationCorrectionInfo.toast,
            bannerTitle = locationCorrectionInfo.bannerTitle,
            bannerContent = locationCorrectionInfo.bannerContent,
            bannerConfirmButtonText = locationCorrectionInfo.bannerConfirmButtonText,
            bannerArticleButtonText = locationCorrectionInfo.bannerArticleButtonText,
            bannerArticleButtonUrl = locationCorrectionInfo.bannerArticleButtonUrl,
        )
    }

    /**
     * Maps the top fragment in fragment_container to its tag. Any other type, such as
     * LayersFragment, and an empty container both give null, and then callers skip the on-commit
     * f2 call.
     */
    private val currentFragment: String?
        get() = when (childFragmentManager.findFragmentById(R.id.fragment_container)) {
            is RadarFragment -> RadarFragment.TAG
            is FiltersFragment -> FiltersFragment.Q0
            is PlacesFragment -> PlacesFragment.TAG
            is CarFragment -> CarFragment.TAG
            is RentScreenFragment -> RentScreenFragment.e1
            is LocationCorrectionFragment -> LocationCorrectionFragment.TAG
            is FixPackageFragment -> FixPackageFragment.TAG
            is RefillGuideFragment -> RefillGuideFragment.TAG
            else -> null
        }

    // The refill guide is either shown directly or nested inside the rent screen.
    private fun findRefillGuideFragment(): RefillGuideFragment? {
        // Looks at top level first and only then inside RentScreenFragment's own child manager. A top-level match
        // wins.
        val refillGuideFragment = childFragmentManager.findFragmentByTag(RefillGuideFragment.TAG)
            ?: childFragmentManager.findFragmentByTag(RentScreenFragment.e1)
                ?.childFragmentManager
                ?.findFragmentByTag(RefillGuideFragment.TAG)

        // The safe cast gives null if the tag belongs to a fragment of another type, and callers
        // then do nothing.
        return refillGuideFragment as? RefillGuideFragment
    }

    override fun openDocuments() {
        interactor?.onRentalStarted()
    }

    override fun hideLoading() {
        mapFragment.j2()
    }

    /**
     * Does nothing until the map is ready and a centre is known. The snapshot is built from that
     * centre, the converted camera centre, zoom, bearing and the converted visible bounds, in the
     * order MapCameraState takes them, and is then handed to the map ViewModel.
     */
    override fun reportMapState() {
        val fragment = mapFragment
        val mapboxMap = fragment.mapboxMap ?: return
        val center: hG0 = fragment.getMapCenter(true) ?: return
        val mapState = MapCameraState(
            center,
            N10.P(mapboxMap.cameraState.center),
            mapboxMap.cameraState.zoom,
            mapboxMap.cameraState.bearing,
            N10.Q(MapHelpers.visibleBounds(mapboxMap)),
        )
        fragment.viewModel.onCameraIdle(mapState)
    }

    /**
     * Opens FixPackageFragment, not CarFragment. bundleOf keeps null values as entries. distance
     * and travelTime are boxed, so a null one is stored as a null entry rather than a zero.
     */
    override fun showCarInfo(
        carId: String,
        offerSetId: String,
        offerSource: String?,
        distance: Int?,
        travelTime: Int?,
        geozoneGroupId: String?
    ) {
        // Read before the replace. On commit, f2 therefore receives the tag of the screen being
        // replaced, not the new one.
        val previousFragmentTag = currentFragment
        val fragment = FixPackageFragment()
        fragment.arguments = bundleOf(
            "car_id" to carId,
            "offer_source" to offerSource,
            "distance" to distance,
            "travel_time" to travelTime,
            "geozone_group_id" to geozoneGroupId,
            "offer_set_id" to offerSetId,
        )
        childFragmentManager.beginTransaction().apply {
            replace(R.id.fragment_container, fragment, FixPackageFragment.TAG)
            // runOnCommit runs after the transaction is executed, so f2 only sees the tag once the
            // new screen has taken the container.
            runOnCommit { previousFragmentTag?.let { mapFragment.f2(it) } }
        }.commit()
    }

    override fun showMessage(message: String) {
        interactor?.onRentIdChanged(message)
    }

    /**
     * Forwards the event to the host unchanged.
     */
    override fun onEvent(event: Lo) {
        interactor?.onEventReceived(event)
    }

    /**
     * The rent action goes to the map ViewModel's action handler and not to the host.
     */
    override fun onStateEvent(action: RentAction) {
        mapFragment.viewModel.actionHandler.r(action)
    }

    override fun l1() {
        // Forwarded only when the map container holds a ReloadableScreen.
        val fragment = childFragmentManager
            .findFragmentById(R.id.map_container)
        (fragment as? ReloadableScreen)?.l1()
    }

    override fun onErrorOccurred(error: Throwable) {
        // BankCardInvalidException and Z21 share one reason. Any other error is still reported, with a null reason.
        val reason = when (error) {
            is NoDefaultCardException -> "REASON_NO_DEFAULT_CARD"
            is BankCardExpiredException -> "REASON_BANK_CARD_EXPIRED"
            is BankCardInvalidException, is Z21 -> "REASON_BANK_CARD_INVALID"
            else -> null
        }
        // The reason is passed even when it is null, so the host hears about every error and not
        // only the bank-card ones.
        interactor?.onBankCardError(reason)
    }

    /**
     * Closing reopens the main menu through onMenuClicked, with the same sheet and tooltip steps.
     */
    override fun onClose() {
        onMenuClicked()
    }

    override fun onParkingSelected(parkingId: String) {
        interactor?.onParkingSelected(parkingId)
    }

    override fun openFeedback() {
        interactor?.onPaymentFlowFinished()
    }

    override fun onCarOpened(carId: String) {
        interactor?.onCarOpened(carId)
    }

    /**
     * Selects the car without an offer source or geozone and without auto-reserve. onCarClicked is
     * the variant that passes these.
     */
    override fun onCarSelected(carId: String) {
        viewModel.selectCar(carId, null, null, false)
    }

    override fun openInternalAccount() {
        interactor?.onSupportOpened()
    }

    override fun openAccountManagement() {
        interactor?.onDocumentsOpened()
    }

    override fun openFaq() {
        interactor?.onSettingsOpened()
    }

    override fun openPremiumSettings() {
        interactor?.onTariffsOpened()
    }

    override fun openRideHistory() {
        interactor?.onHistoryOpened()
    }

    override fun openNotifications() {
        interactor?.onProfileClosed()
    }

    override fun openPromoCodeSharing() {
        interactor?.onNotificationsOpened()
    }

    override fun openPromoCodeApplying() {
        interactor?.onHelpRequested()
    }

    override fun openPaymentMethods() {
        interactor?.onProfileOpened()
    }

    override fun openUserRating() {
        interactor?.openUserRating()
    }

    override fun openPdf(url: String) {
        interactor?.openPdf(url)
    }

    override fun showLayersGuide() {
        // The builder may return null, and then no tooltip is shown. The balloon's arrow points up
        // at the layers button, aligned to it, with 16 as the horizontal margin.
        val alfa: Balloon? = TooltipFactory.createTooltipBuilder(mapFragment, R.string.rent_layers_button_guide_hint)
            ?.setArrowOrientation(ArrowOrientation.TOP)
            ?.setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
            ?.setMarginHorizontal(16)
            ?.build()
        alfa?.showAsDropDown(mapFragment.g2().layersButton)
    }

    override fun showLayersButton() {
        ViewExtensions.show(mapFragment.g2().layersButton)
    }

    override fun onLayersClicked() {
        // Added over the screen that shows the button (the rent's), which stays.
        childFragmentManager.beginTransaction().add(R.id.fragment_container, LayersFragment()).commit()
    }

    override fun hideLayersButton() {
        ViewExtensions.hide(mapFragment.g2().layersButton)
    }

    /**
     * Sets the sheet state false, then removes the given fragment with an ordinary commit and no
     * f2 call.
     */
    override fun closeFragment(fragment: Fragment) {
        navigationFragment.updateSheetState(false)
        childFragmentManager.beginTransaction().apply {
            remove(fragment)
        }.commit()
    }

    /**
     * Hides the navigation sheet and sets its state to 0 for NavigationFragment.TAG, then puts a
     * RentScreenFragment into the content container. rentId, the flag and the previous status's
     * enum name go into its arguments. A null status is stored as a null string.
     */
    private fun updateSheetStateAndShow(
        rentId: String?,
        locationCorrected: Boolean,
        previousRentStatus: RentEntity.n?,
    ) {
        navigationFragment.also {
            it.updateSheetState(true)
            it.dismissTooltip()
            ViewExtensions.hide(it.binding.root)
            it.viewModel.setSheetState(0, NavigationFragment.TAG)
        }

        // The map shows the rent's layers; where the user has them, the layers button shows them.
        mapFragment.viewModel.followRentLayers(true)
        if (viewModel.userState.value?.mapLayersEnabled == true) showLayersButton()

        val previousFragmentTag = currentFragment
        val fragmentManager = childFragmentManager

        // Built and committed inside one chain. The tag read before the replace goes to f2 once
        // the commit runs.
        RentScreenFragment().apply {
            arguments = Bundle().apply {
                putString("rent_id", rentId)
                putBoolean("location_corrected", locationCorrected)
                putString("prev_rent_status", previousRentStatus?.name)
            }
        }.also { fragment ->
            fragmentManager.beginTransaction().apply {
                replace(R.id.fragment_container, fragment, RentScreenFragment.e1)
                runOnCommit { previousFragmentTag?.let { mapFragment.f2(it) } }
            }.commit()
        }
    }

    /**
     * Shared by both public entry points. Title and button texts arrive already resolved, and
     * every other field defaults to null, which putString stores as a null entry.
     */
    private fun showLocationCorrection(
        rentId: String? = null,
        carId: String?,
        carImage: String?,
        screenTitle: String?,
        screenDescription: String?,
        screenActionButtonText: String?,
        screenCancelButtonText: String?,
        previousRentState: RentEntity.n?,
        articleButtonText: String? = null,
        articleUrl: String? = null,
        desiredStateToastText: String? = null,
        bannerTitle: String? = null,
        bannerContent: String? = null,
        bannerConfirmButtonText: String? = null,
        bannerArticleButtonText: String? = null,
        bannerArticleButtonUrl: String? = null,
    ) {
        val previousFragmentTag = currentFragment
        val fragmentManager = childFragmentManager

        LocationCorrectionFragment().apply {
            // Only the four named states carry over. A null previous state or any other
            // RentEntity.n value becomes UNKNOWN.
            val previousRentStatus = when (previousRentState) {
                RentEntity.n.RESERVE -> LocationCorrectionFragment.PreviousRentState.RESERVE
                RentEntity.n.PREPARE -> LocationCorrectionFragment.PreviousRentState.PREPARE
                RentEntity.n.DRIVING -> LocationCorrectionFragment.PreviousRentState.DRIVING
                RentEntity.n.PARKING -> LocationCorrectionFragment.PreviousRentState.PARKING
                else -> LocationCorrectionFragment.PreviousRentState.UNKNOWN
            }

            arguments = Bundle().apply {
                putString("rent_id", rentId)
                putString("car_id", carId)
                putString("car_image", carImage)
                putString("title", screenTitle)
                putString("description", screenDescription)
                putString("action_button_text", screenActionButtonText)
                putString("cancel_button_text", screenCancelButtonText)
                putString("article_button_text", articleButtonText)
                putString("article_url", articleUrl)
                putString("toast", desiredStateToastText)
                putString("banner_title", bannerTitle)
                putString("banner_content", bannerContent)
                putString("banner_confirm_button_text", bannerConfirmButtonText)
                putString("banner_article_button_text", bannerArticleButtonText)
                putString("banner_article_button_url", bannerArticleButtonUrl)
                // The status is stored as a Parcelable or a Serializable depending on what
                // PreviousRentState implements. If it is neither, source_rent_status is left out
                // of the bundle.
                if (Parcelable::class.java.isAssignableFrom(LocationCorrectionFragment.PreviousRentState::class.java)) {
                    putParcelable("source_rent_status", previousRentStatus as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(LocationCorrectionFragment.PreviousRentState::class.java)) {
                    putSerializable("source_rent_status", previousRentStatus)
                }
            }
        }.also { fragment ->
            fragmentManager.beginTransaction().apply {
                replace(R.id.fragment_container, fragment, LocationCorrectionFragment.TAG)
                runOnCommit { previousFragmentTag?.let { mapFragment.f2(it) } }
            }.commit()
        }
    }

    /**
     * The sheet and status-bar reset always runs, even if nothing has the tag and the method then
     * returns early.
     */
    private fun removeFragment(tag: String?) {
        navigationFragment.showSheetAndReportHeight()
        setLightStatusBarIcons(false)
        navigationFragment.updateSheetState(false)
        val fragmentToRemove = childFragmentManager.findFragmentByTag(tag) ?: return
        childFragmentManager.beginTransaction().apply {
            remove(fragmentToRemove)
            // Unlike the replace paths, f2 gets the removed fragment's own tag. The commit allows
            // state loss, so this can run from flow events and hideCar after state has been saved.
            runOnCommit { tag?.let { mapFragment.f2(it) } }
        }.commitAllowingStateLoss()
    }

    /**
     * Camera state and visible bounds are read on the calling thread when the call is made.
     * MapAreaRequestBlock then runs on IO in the map ViewModel's scope. Nothing happens if the map
     * is not ready.
     */
    private fun requestMapObject(objectId: String?) {
        val fragment = mapFragment
        val mapboxMap = fragment.mapboxMap ?: return
        val bounds = MapHelpers.visibleBounds(mapboxMap)
        val mapViewModel = fragment.viewModel
        val cameraState = mapboxMap.cameraState
        CoroutineLauncher.launchBlock(
            mapViewModel.viewModelScope,
            Dispatchers.IO,
            null,
            MapAreaRequestBlock(mapViewModel, objectId, bounds, cameraState, null),
            2
        )
    }

    override fun showUserLocation() {
        mapFragment.ensureLocationPuck()
    }

    override fun onMapObjectSelected(objectId: String?) {
        // A null id submits no action.
        objectId?.let { mapFragment.submitAction(MapScreenAction.g(it)) }
    }

    /**
     * The refill guide opened from here has no rent, so rent_id is stored explicitly as null.
     */
    override fun showRefillGuide(carId: String) {
        val previousFragmentTag = currentFragment
        val fragment = RefillGuideFragment()
        fragment.arguments = Bundle().apply {
            putString("car_id", carId)
            putString("rent_id", null)
        }
        childFragmentManager.beginTransaction().apply {
            replace(R.id.fragment_container, fragment, RefillGuideFragment.TAG)
            runOnCommit { previousFragmentTag?.let { mapFragment.f2(it) } }
        }.commit()
    }

    /** The refill guide's refill button, handed on by the activity: the guide closes. */
    fun onRefillClicked(carId: String) {
        removeFragment(RefillGuideFragment.TAG)
    }

    /**
     * Cancels the ViewModel's pending job if there is one. A null job makes this a no-op.
     */
    override fun cancelPendingRequest() {
        viewModel.pendingJob?.cancel(null)
    }

    override fun onRouteRequested(route: String) {
        interactor?.onRouteRequested(route)
    }

    override fun onMapEvent(event: MapObjectEvent?) {
        mapFragment.viewModel.actionHandler.j(event)
    }

    override fun requestPhotos(
        requests: Array<CameraFragment.PhotoRequest>,
        callback: (List<CameraFragment.PhotoResult>) -> Unit
    ) {
        // The callback reaches the host unchanged. With no interactor attached it is never called,
        // so the caller gets no result.
        interactor?.processPhotos(requests, callback)
    }

    override fun onMapUpdateRequested() {
        mapFragment.i2()
    }

    override fun hideCar() {
        // Both removals run, and each one resets the sheet and status bar. A tag with no fragment
        // only skips that removal.
        removeFragment(CarFragment.TAG)
        removeFragment(FixPackageFragment.TAG)
    }

    override fun showCarsLoadingNotification() {
        // The notification observer in onViewCreated reacts to this and shows a loading phrase.
        viewModel.setLoadingNotification(MainViewModel.LoadingNotification.LOADING_CARS)
    }

    override fun hideCarsLoadingNotification() {
        // CARS_LOADED is the one value that makes the observer hide the notification.
        viewModel.setLoadingNotification(MainViewModel.LoadingNotification.CARS_LOADED)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val message = "Cannot find ${MainFragment::class.simpleName} interactor"
        // Precondition: the host context must implement Interactor, or attaching fails with an
        // IllegalStateException.
        if (context !is Interactor) {
            throw IllegalStateException(message)
        }
        interactor = context
    }

    override fun onDetach() {
        // Cleared before super, so forwards made during detach already see null.
        interactor = null
        super.onDetach()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The phrases are reshuffled each time the view is created. The view itself comes from the
        // base class.
        loadingPhrases = resources.getStringArray(R.array.main_notification_loading_phrases).toList().shuffled()
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        // Every start, including returning from the background, launches a state refresh on IO in
        // the ViewModel's scope.
        CoroutineLauncher.launchBlock(viewModel.viewModelScope, Dispatchers.IO, null, RefreshStateBlock(viewModel, null), 2)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The ViewModel watches the fragment's lifecycle, not the view's.
        lifecycle.addObserver(viewModel)
        // Hard casts: the layout must already hold a MapFragment and a NavigationFragment in these
        // containers, or view creation throws.
        mapFragment = childFragmentManager.findFragmentById(R.id.map_container) as MapFragment
        navigationFragment = childFragmentManager.findFragmentById(R.id.navigation_container) as NavigationFragment

        // Observed with viewLifecycleOwner, so the observer goes away with the view. Other screen
        // states change nothing here.
        viewModel.screenState.observe(viewLifecycleOwner) {
            // Cars loading for a booking show the loading notification until they are loaded.
            if (it is MainViewModel.CarsState.LoadingCars) showCarsLoadingNotification()
            else if (it == MainViewModel.CarsState.Loaded) hideCarsLoadingNotification()
        }
        viewModel.notification.observe(viewLifecycleOwner) {
            // While cars load, the notification shows one of the loading phrases.
            if (it == MainViewModel.LoadingNotification.CARS_LOADED) ViewExtensions.hide(vb.mainNotification)
            else ViewExtensions.showText(vb.mainNotification, loadingPhrases.firstOrNull())
        }

        // Each navigation event is dispatched by its type. Radar events fetch map objects, places
        // events open the list and car events open the card.
        LifecycleFlowCollector.collectWhileStarted(viewModel.navigationEvents, viewLifecycleOwner) { event: MainViewModel.MapAction ->
            when (event) {
                is MainViewModel.MapAction.CenterOnUserAndShowRadar -> requestMapObject(event.activeRadarId)
                is MainViewModel.MapAction.ShowPlaces -> onPlacesClicked(event.geozoneGroupId)
                is MainViewModel.MapAction.ShowCar -> {
                    val carId = event.carId
                    navigationFragment.updateSheetState(true)
                    navigationFragment.dismissTooltip()
                    // The cast gives null when the content screen does not implement CarHandler.
                    // Then the card always opens.
                    val carHandler = childFragmentManager.findFragmentById(R.id.fragment_container) as? CarHandler
                    // The current screen may handle the car itself; otherwise open the car card.
                    if (carHandler == null || !carHandler.k(carId)) {
                        val previousFragmentTag = currentFragment
                        val geozoneGroupId = event.geozoneGroupId
                        val fragment = CarFragment()
                        fragment.arguments = Bundle().apply {
                            putString("car_id", carId)
                            putBoolean("auto_reserve", event.autoReserve)
                            putString("offer_source", event.offerSource)
                            putString("geozone_group_id", geozoneGroupId)
                            val locationCorrection = event.locationCorrection
                            // Same Parcelable-or-Serializable choice as for the rent status. A
                            // null correction is stored as a null entry.
                            if (Parcelable::class.java.isAssignableFrom(LocationCorrection::class.java)) {
                                putParcelable("location_correction", locationCorrection as Parcelable?)
                            } else if (Serializable::class.java.isAssignableFrom(LocationCorrection::class.java)) {
                                putSerializable("location_correction", locationCorrection)
                            }
                        }
                        childFragmentManager.beginTransaction().apply {
                            replace(R.id.fragment_container, fragment, CarFragment.TAG)
                            runOnCommit { previousFragmentTag?.let { mapFragment.f2(it) } }
                            // Reordering is allowed only on this transaction, which lets the
                            // fragment manager optimise the replace.
                            setReorderingAllowed(true)
                        }.commit()
                    }
                }
            }
        }

        // For BR.b the state is refreshed and the fragment tagged event.a is removed. BR.d and
        // BR.a both call e2, with TOP or BOTTOM. BR.d always passes false as the last argument.
        LifecycleFlowCollector.collectWhileStarted(viewModel.mapEvents, viewLifecycleOwner) { event: BR ->
            if (event is BR.b) {
                CoroutineLauncher.launchBlock(viewModel.viewModelScope, Dispatchers.IO, null, RefreshStateBlock(viewModel, null), 2)
                removeFragment(event.a)
            } else if (event is BR.d) {
                mapFragment.e2(tx0.TOP, event.a, event.b, false)
            } else if (event is BR.a) {
                mapFragment.e2(tx0.BOTTOM, event.a, event.b, event.c)
            }
        }

        // When the view is created, child screens the fragment manager restored into the menu and
        // content containers are removed. Only the content removal calls f2 with the old tag.
        val previousFragmentTag = currentFragment
        val menuFragment = childFragmentManager.findFragmentById(R.id.menu_container)
        if (menuFragment != null) {
            childFragmentManager.beginTransaction().apply {
                remove(menuFragment)
            }.commit()
        }
        val contentFragment = childFragmentManager.findFragmentById(R.id.fragment_container)
        if (contentFragment != null) {
            navigationFragment.updateSheetState(false)
            childFragmentManager.beginTransaction().apply {
                remove(contentFragment)
                runOnCommit { previousFragmentTag?.let { mapFragment.f2(it) } }
            }.commit()
        } else if (previousFragmentTag != null) {
            mapFragment.f2(previousFragmentTag)
        }
    }

    override fun onCarClicked(carId: String, autoReserve: Boolean, offerSource: String?) {
        // Unlike onCarSelected, this passes the offer source and the auto-reserve flag, with no
        // geozone.
        viewModel.selectCar(carId, offerSource, null, autoReserve)
    }

    override fun onCarSearchClicked() {
        navigationFragment.updateSheetState(true)
        // The listener is tied to viewLifecycleOwner, and registering it again for the same key
        // replaces the earlier one.
        childFragmentManager.setFragmentResultListener(
            "EXTRA_SEARCH_BY_PLATE_LISTENER",
            viewLifecycleOwner,
        ) { _, bundle ->
            // The dialog hands back the found car, with its location correction if any; its card opens.
            val carId = bundle.getString("EXTRA_FOUND_CAR") ?: return@setFragmentResultListener
            // When a correction is present, onCarFoundByPlateNumber runs in the ViewModel's scope.
            // Only the path without a correction uses the geozone id.
            val correction = bundle.getSerializable("EXTRA_LOCATION_CORRECTION") as? LocationCorrection
            if (correction != null) viewModel.viewModelScope.launch { viewModel.onCarFoundByPlateNumber(carId, null, correction) }
            else viewModel.selectCar(carId, null, bundle.getString("EXTRA_FOUND_CAR_GEOZONE_ID"), false)
        }
        // Shown with a null tag, so the dialog can only be found through the fragment manager's
        // list.
        SearchCarByPlateNumberFragment().show(childFragmentManager, null)
    }

    override fun onCarsLoaded(cars: List<CarSummary>, requestId: String) {}

    override fun onFiltersClicked(models: Set<String>, options: Set<String>) {
        navigationFragment.updateSheetState(true)
        val previousFragmentTag = currentFragment
        val fragment = FiltersFragment()
        fragment.arguments = Bundle().apply {
            // The sets are copied into ArrayLists because Bundle only stores string lists as
            // ArrayList. Their order is the sets' iteration order.
            putStringArrayList("models", ArrayList(models))
            putStringArrayList("options", ArrayList(options))
        }
        childFragmentManager.beginTransaction().apply {
            replace(R.id.fragment_container, fragment, FiltersFragment.Q0)
            runOnCommit { previousFragmentTag?.let { mapFragment.f2(it) } }
        }.commit()
    }

    override fun onGasStationClicked(gasStationId: String) {
        // The toast appears when the content screen is not a GasStationHandler, or when its q
        // returns false for this id.
        val gasStationHandler = childFragmentManager.findFragmentById(R.id.fragment_container) as? GasStationHandler
        if (gasStationHandler == null || !gasStationHandler.q(gasStationId)) {
            AppToasts.showTextRes(this, ToastStyle.SUCCESS, R.string.gas_station_toast)
        }
    }

    override fun onGasStationRouteReady(route: Xr1) {
        // Searches every child fragment, not just the content container, and uses the first one
        // that is a wl0.
        val fragment = childFragmentManager.fragments.firstOrNull { it is wl0 } ?: return
        (fragment as? wl0)?.onGasStationRouteReady(route)
    }

    override fun onIsochroneIsRendered(isochrone: hG0) {
        // Only a content screen that implements Yg1 receives the isochrone. Otherwise it is
        // dropped.
        val fragment = childFragmentManager.findFragmentById(R.id.fragment_container)
        (fragment as? Yg1)?.t(isochrone)
    }

    override fun onIsochroneIsRequested() {
        // Same pattern for the request: only a Zg1 content screen is told.
        val fragment = childFragmentManager.findFragmentById(R.id.fragment_container)
        (fragment as? Zg1)?.D0()
    }

    override fun onMapClick() {
        // The tooltip is dismissed on every map click, whether or not the content screen listens
        // for clicks.
        navigationFragment.dismissTooltip()
        val fragment = childFragmentManager.findFragmentById(R.id.fragment_container)
        (fragment as? MapClickListener)?.L1()
    }

    override fun onMenuClicked() {
        // The menu has its own container, so the content screen stays underneath. Repeated clicks
        // replace the menu instead of stacking copies.
        navigationFragment.updateSheetState(true)
        navigationFragment.dismissTooltip()
        childFragmentManager.beginTransaction().apply {
            replace(R.id.menu_container, MainMenuFragment(), MainMenuFragment.TAG)
        }.commit()
    }

    override fun onPlacesClicked(placeId: String) {
        navigationFragment.updateSheetState(true)
        val previousFragmentTag = currentFragment
        childFragmentManager.beginTransaction().apply {
            // The places list replaces the content, and the previous screen's tag goes to f2 on
            // commit.
            replace(R.id.fragment_container, PlacesFragment.newInstance(null, true, true), PlacesFragment.TAG)
            runOnCommit { previousFragmentTag?.let { mapFragment.f2(it) } }
        }.commit()
    }

    override fun onRadarClicked() {
        // The radar logic runs on IO in the ViewModel's scope through RadarClickBlock.
        CoroutineLauncher.launchBlock(viewModel.viewModelScope, Dispatchers.IO, null, RadarClickBlock(viewModel, null), 2)
    }

    override fun onRefillGuideGasStationsLoaded() {
        findRefillGuideFragment()?.let {
            // Only the text changes. Visibility stays as onRefillGuideGasStationsLoading left it.
            it.vb.gasStationsLoadingNotification.text = it.getString(R.string.refill_guide_available_gas_stations)
        }
    }

    override fun onRefillGuideGasStationsLoading() {
        findRefillGuideFragment()?.let {
            // showText sets the loading text on the guide's notification and makes it visible.
            ViewExtensions.showText(it.vb.gasStationsLoadingNotification, it.getString(R.string.refill_guide_loading_gas_stations))
        }
    }

    override fun onSpecialParkingZoneAppeared(zoneId: String) {
        // This and the next two callbacks reach only a content screen that implements mB1, and are
        // dropped otherwise.
        val fragment = childFragmentManager.findFragmentById(R.id.fragment_container)
        (fragment as? mB1)?.onSpecialParkingZoneAppeared(zoneId)
    }

    override fun onSpecialParkingZoneClick(zoneId: String) {
        val fragment = childFragmentManager.findFragmentById(R.id.fragment_container)
        (fragment as? mB1)?.onSpecialParkingZoneClick(zoneId)
    }

    override fun onSpecialParkingZoneDisappeared() {
        val fragment = childFragmentManager.findFragmentById(R.id.fragment_container)
        (fragment as? mB1)?.onSpecialParkingZoneDisappeared()
    }

    /**
     * The content screen hears both indents first. The container's offset and the panel's padding
     * are then set from topIndent alone.
     */
    override fun onVerticalIndentsChanged(topIndent: Int, bottomIndent: Int) {
        val fragment = childFragmentManager.findFragmentById(R.id.fragment_container)
        (fragment as? sx0)?.onVerticalIndentsChanged(topIndent, bottomIndent)
        // The content follows the top indent in pixels. For example, topIndent = 120 shifts it 120
        // px down; its panel grows by as much, so that the content's end stays in it.
        view?.findViewById<View>(R.id.fragment_container)?.translationY = topIndent.toFloat()
        view?.findViewById<View>(R.id.fragment_panel)?.setPadding(0, 0, 0, topIndent)
    }

    override fun onZoomInClicked() {
        // Zooming in or out only dismisses the sheet's tooltip.
        navigationFragment.dismissTooltip()
    }

    override fun onZoomOutClicked() {
        navigationFragment.dismissTooltip()
    }

    /**
     * Unlike the other screen swaps, on commit f2 gets RadarFragment.TAG itself and not the
     * previous screen's tag. A null radarId is stored as a null entry.
     */
    override fun showRadar(radarId: String?) {
        navigationFragment.updateSheetState(true)
        val fragment = RadarFragment()
        fragment.arguments = Bundle().apply {
            putString("radar_id", radarId)
        }
        childFragmentManager.beginTransaction().apply {
            replace(R.id.fragment_container, fragment, RadarFragment.TAG)
            runOnCommit { mapFragment.f2(RadarFragment.TAG) }
        }.commit()
    }

    /**
     * Implemented by the host context, which onAttach checks. requestInfo, processPhotos and C are
     * called on it but are not declared here, so they come from the inherited interfaces.
     */
    interface Interactor : InfoRequester, StreamCaptureLauncher, PhotoProcessor {
        fun onRentIdChanged(rentId: String)
        fun onEventReceived(action: Lo)
        fun onSearchOpened()
        fun onRentFinished()
        fun onRouteRequested(route: String)
        fun onCarOpened(carId: String)
        fun onPaymentFlowFinished()
        fun onParkingSelected(parkingId: String)
        fun onRentalStarted()
        fun onBankCardError(reason: String?)
        fun onHelpRequested()
        fun onProfileOpened()
        fun onSupportOpened()
        fun onDocumentsOpened()
        fun onSettingsOpened()
        fun onTariffsOpened()
        fun onHistoryOpened()
        fun onProfileClosed()
        fun onNotificationsOpened()
        fun openPdf(pdfUrl: String)
        fun openUserRating()
    }

    override fun onCompleted() {
        // The base class's handling runs first. After that, every child in the five containers
        // that implements ForegroundRefreshable gets w0, in the order the list gives.
        super.onCompleted()
        // Only fragments present in these containers that implement ForegroundRefreshable are notified. Empty
        // containers yield null and are dropped.
        listOf(
            R.id.map_container,
            R.id.navigation_container,
            R.id.fragment_container,
            R.id.menu_container,
            R.id.camera_container,
        ).map { childFragmentManager.findFragmentById(it) }
            .mapNotNull { it as? ForegroundRefreshable }
            .forEach { it.w0() }
    }
}

package io.appmetrica.analytics.impl

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.core.widget.NestedScrollView
import dagger.hilt.internal.GeneratedComponentManagerHolder
import eu.syvirel.app.databinding.LayoutRentRefillPanelBinding
import eu.syvirel.app.ui.main.MainFragment
import eu.syvirel.app.ui.main.rent.dialog.ParkingZoneDialogFragment
import eu.syvirel.app.ui.main.rent.refill.choose.ChooseGasStationFragment
import eu.syvirel.remoterepo.network.client.ApiClient
import eu.syvirel.app.ui.camera.CameraFragment
import eu.syvirel.app.ui.camera.PhotoProcessor
import eu.syvirel.app.ui.carisnotready.CarIsNotReadyToCloseFragment
import eu.syvirel.app.ui.info.Info
import eu.syvirel.app.ui.info.InfoFragment
import eu.syvirel.app.ui.info.InfoRequester
import eu.syvirel.app.ui.main.rent.driving.RentDrivingFragment
import eu.syvirel.app.ui.main.rent.parking.RentParkingFragment
import eu.syvirel.app.ui.main.rent.finished.RentFinishedFragment
import eu.syvirel.app.ui.main.rent.finished.RentFinishedViewModel
import eu.syvirel.app.ui.main.rent.prepare.RentPrepareFragment
import eu.syvirel.app.ui.main.rent.carreviewafterrent.CarReviewAfterRentFragment
import eu.syvirel.app.ui.main.rent.carreviewafterrent.CarReviewAfterRentViewModel
import com.google.android.material.button.MaterialButton
import kotlinx.coroutines.flow.onEach
import eu.syvirel.app.ui.main.rent.refill.ingasstation.RefillInGasStationFragment
import eu.syvirel.app.ui.main.rent.refill.processing.RefillProcessingFragment
import eu.syvirel.app.ui.main.rent.reserve.RentReserveFragment
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.CancellationException
import ru.belkacar.belkacar.R
import timber.log.Timber

/**
 * The rent screen: the panel of the rent (argument rent_id) for its status, changed as the
 * backend reports the rent's status change.
 */
class RentScreenFragment : Fragment(), RentReserveFragment.Interactor, RentDrivingFragment.Host, RentParkingFragment.RentParkingInteractor, RentPrepareFragment.Interactor,
    RentFinishedFragment.Listener, RefillProcessingFragment.Listener, RefillInGasStationFragment.Interactor, CarReviewAfterRentFragment.Callbacks, ViewOptionsHost, RentSheetHost,
    ChooseGasStationFragment.Listener, GasStationHandler, mB1 {

    companion object {
        const val e1 = "RentFragment"
    }

    /** The screen that holds the rent screen (the main screen): what the rent's panels ask of it and of its map. */
    interface b : StreamCaptureLauncher {
        fun onStateEvent(action: RentAction)
        fun onMapEvent(event: MapObjectEvent?)
        fun onEvent(event: Lo)
        fun onRentFinished()
        fun onRentEventReceived(rentId: String, carId: String, carImage: String?, rentEvent: RentEntity.g, previousRentState: RentEntity.n?)
        fun showMessage(message: String)
        fun onClose()
        fun hideLoading()
        fun showUserLocation()
        fun showRefillGuide(carId: String)
        fun showLayersGuide()
        fun showLayersButton()
        fun hideLayersButton()
        fun onGasStationSelected(gasStationId: String)
        fun onParkingSelected(parkingId: String)
        fun onCarOpened(carId: String)
        fun onCarSelected(carId: String)
        fun onRouteRequested(route: String)
        fun onMapUpdateRequested()
        fun cancelPendingRequest()
        fun requestPhotos(requests: Array<CameraFragment.PhotoRequest>, callback: (List<CameraFragment.PhotoResult>) -> Unit)
    }

    private val host get() = parentFragment as? b

    private val rentId get() = requireArguments().getString("rent_id")!!

    /** What a retry on the car-state screen does. */
    private var carStateRetry: (() -> Unit)? = null

    /** Whether the rent's refill could not be loaded: the next poll tries again. */
    private var refillLoadFailed = false

    /**
     * The rent screen's buttons under its panel: the photos after the rent end with them (with photos; without: the
     * outlined one); under the prepare panel the first drives off.
     */
    private lateinit var closeButton: MaterialButton
    private lateinit var closeButtonOutlined: MaterialButton

    /** The refill panel over a driven rent's panel: it starts a refill at a gas station. */
    private lateinit var refillPanel: LayoutRentRefillPanelBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        childFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, savedInstanceState: Bundle?) {
                if (f is RentPrepareFragment) {
                    closeButton.setText(R.string.rent_prepare_drive_button)
                    closeButton.isVisible = true
                    // Enabled again once a start fails; a started rent goes on to driving.
                    f.viewModel.isChanging.observe(f.viewLifecycleOwner) { closeButton.isEnabled = it != true }
                }
                updateRefillPanel()
                if (f !is CarReviewAfterRentFragment) return
                closeButton.text = rent?.carReviewAfterRent?.prepare?.buttonComplete
                closeButtonOutlined.text = rent?.carReviewAfterRent?.prepare?.buttonCancel
                // The panel's texts come with the rent too.
                rent?.carReviewAfterRent?.prepare?.let { prepare ->
                    v.findViewById<TextView>(R.id.description)?.text = prepare.description
                    v.findViewById<TextView>(R.id.sub_description)?.text = prepare.subDescription
                    listOf(R.id.add_photo_large, R.id.add_photo_small).forEach { v.findViewById<TextView>(it)?.text = prepare.buttonAddPhoto }
                }
                ViewModelProvider(f)[CarReviewAfterRentViewModel::class.java].progressValue.observe(f.viewLifecycleOwner) {
                    closeButton.isVisible = it != 0
                    closeButtonOutlined.isVisible = it == 0
                }
            }

            override fun onFragmentViewDestroyed(fm: FragmentManager, f: Fragment) {
                if (f !is CarReviewAfterRentFragment && f !is RentPrepareFragment) return
                closeButton.isEnabled = true
                closeButton.isVisible = false
                closeButtonOutlined.isVisible = false
            }
        }, false)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        LinearLayout(inflater.context).apply {
            orientation = LinearLayout.VERTICAL
            refillPanel = LayoutRentRefillPanelBinding.inflate(inflater, this, false)
            refillPanel.root.id = R.id.refill_panel
            refillPanel.root.isVisible = false
            refillPanel.progress.isVisible = false
            refillPanel.text.setText(R.string.rent_refill_panel_title)
            refillPanel.root.setOnClickListener { openRefill() }
            addView(refillPanel.root, LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT))
            // The panel scrolls in the rent screen's sheet (RentFragment's scrollable).
            addView(NestedScrollView(context).apply {
                id = R.id.scrollable
                addView(FrameLayout(context).apply { id = R.id.fragment_container })
            }, LinearLayout.LayoutParams(MATCH_PARENT, 0, 1f))
            closeButton = MaterialButton(context).apply { id = R.id.close_button; isVisible = false }.also(::addView)
            closeButtonOutlined = MaterialButton(context).apply { id = R.id.close_button_outlined; isVisible = false }.also(::addView)
            val review = { childFragmentManager.findFragmentByTag("CAR_REVIEW") as? FinishRentListener }
            val prepare = { childFragmentManager.findFragmentByTag(RentEntity.RentStatus.PREPARE.name) as? RentPrepareFragment }
            closeButton.setOnClickListener { prepare()?.takeIf { it.view != null }?.startDriving() ?: review()?.onFinishWithPhotos() }
            closeButtonOutlined.setOnClickListener { review()?.onFinishWithoutPhoto() }
        }

    /** Back on the finished rent's receipt leaves it, as the receipt's close does. */
    private val leaveReceipt = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() = onClose()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, leaveReceipt)
        viewLifecycleOwner.lifecycleScope.launch {
            Rents().poller.poll(RentPoller.Params(rentId)).onEach {
                rent = it
                updateRefillPanel()
                showLocationCorrection(it)
            }.map { it.status }.distinctUntilChanged { old, new -> old == new && !refillLoadFailed }.collect { status ->
                // A finished rent is over for the main screen too (RentFragment: interactor.onRentFinished).
                if (status == RentEntity.RentStatus.FINISHED) host?.onRentFinished()
                // A rent with a refill going shows the refill's step (LoadRefillCoroutine): on the way, or at the station.
                refillLoadFailed = false
                val refill = rent?.activeRefillId?.takeIf { status == RentEntity.RentStatus.DRIVING || status == RentEntity.RentStatus.PARKING }
                    ?.let { runCatching { Mo0(ApiClient.create(RefillApi::class.java)).c(Mo0.a(it)) }.onFailure { refillLoadFailed = true }.getOrNull() }
                when (refill?.z()) {
                    RefillEntity.d.DRIVING -> moveToStep(status, RentEntity.RentStatus.REFILL_PROCESSING)
                    RefillEntity.d.REFILLING -> moveToStep(status, RentEntity.RentStatus.REFILL_IN_GAS_STATION)
                    else -> show(status)
                }
            }
        }
    }

    /** Whether the rent's location correction was shown on this screen (or the screen follows one). */
    private var correctionShown = false

    /** The rent's car may stand elsewhere: the main screen asks the user where, once (RentPresenterImpl.showRouteStatus). */
    private fun showLocationCorrection(rent: RentEntity) {
        val correction = rent.locationCorrection ?: return
        if (correctionShown || requireArguments().getBoolean("location_corrected")) return
        correctionShown = true
        host?.onRentEventReceived(rent.id, rent.car.id, rent.car.icons.detailedPinUrl, correction, shown)
    }

    /**
     * The refill panel shows over a driven rent's panel while the backend offers a refill and none is going
     * (RentPresenterImpl.updateDrivingBanner): the refill screens follow a car on its way to the station.
     */
    private fun updateRefillPanel() {
        if (view == null) return
        val rent = rent
        refillPanel.root.isVisible = rent != null && rent.isRefillAvailable && rent.activeRefillId == null &&
            childFragmentManager.findFragmentById(R.id.fragment_container) is RentDrivingFragment
        refillPanel.distance.text = rent?.car?.noRefillDistance?.let { getString(R.string.rent_no_refill_distance, it) }
    }

    /** The refill panel's tap: the rent's gas stations are loaded, and the first the backend lists is offered. */
    private fun openRefill() {
        val rent = rent ?: return
        refillPanel.progress.isVisible = true
        viewLifecycleOwner.lifecycleScope.launch {
            val stations = runCatching { RefillViewModels.gasStations.load(rent.id, rent.geozoneGroupId) }.getOrElse {
                if (it is CancellationException) throw it
                refillPanel.progress.isVisible = false
                return@launch showMessage(getString(R.string.error_toast_something_went_wrong))
            }
            refillPanel.progress.isVisible = false
            val station = stations.firstOrNull() ?: return@launch showMessage(getString(R.string.info_no_gas_stations_available_title))
            q(station.id)
        }
    }

    /** A gas station tapped on the map (or offered by the refill panel): its sheet opens over a driven rent's panel. */
    override fun q(gasStationId: String): Boolean {
        val rent = rent ?: return false
        if (rent.activeRefillId != null || childFragmentManager.findFragmentById(R.id.fragment_container) !is RentDrivingFragment) return false
        val sheet = ChooseGasStationFragment().apply {
            arguments = bundleOf("gas_station_id" to gasStationId, "rent_id" to rent.id, "geozone_group_id" to rent.geozoneGroupId)
        }
        // The sheet takes the panel's place while it shows (RentFragment.showChooseGasStation hides the rent panel).
        cover(sheet, ChooseGasStationFragment.className)
        return true
    }

    /** Shows [screen] in the panel's place; the panel stays, hidden, until [uncover]. */
    private fun cover(screen: Fragment, tag: String) {
        val panel = childFragmentManager.findFragmentById(R.id.fragment_container)
        childFragmentManager.beginTransaction().apply { if (panel != null) hide(panel) }.add(R.id.fragment_container, screen, tag).commit()
    }

    /** Removes the screen under [tag] shown over the panel, and shows the panel again. */
    private fun uncover(tag: String) {
        val screen = childFragmentManager.findFragmentByTag(tag) ?: return
        val transaction = childFragmentManager.beginTransaction().remove(screen)
        childFragmentManager.fragments.filter { it.isHidden }.forEach { transaction.show(it) }
        transaction.runOnCommit(::updateRefillPanel).commit()
    }

    override fun setLoading3(isLoading: Boolean) {}

    /** The chosen station's refill starts: its panel follows the rent's. */
    override fun showRefillState(status: RentEntity.RentStatus) {
        moveToStep(shown, status)
        // The sheet goes with the panel it covered, before it hides itself.
        childFragmentManager.executePendingTransactions()
    }

    override fun dismissSheet() = uncover(ChooseGasStationFragment.className)

    /** A special parking zone tapped on the map: what it is, and what finishing there costs (RentFragment.showParkingZoneDialog). */
    override fun onSpecialParkingZoneClick(zoneId: String) {
        val groups = ((requireActivity().application as GeneratedComponentManagerHolder).generatedComponent() as AppComponent).geozoneGroups
        viewLifecycleOwner.lifecycleScope.launch {
            val zone = runCatching { FindParkingZone(ApiClient.create(GeozoneApi::class.java), groups).c(FindSpecialZoneUseCase.a(zoneId)) }.getOrNull() ?: return@launch
            ParkingZoneDialogFragment.newInstance(zone.name.orEmpty(), zone.description.orEmpty(), zone.paidFinishing).show(childFragmentManager, null)
        }
    }

    override fun onSpecialParkingZoneAppeared(zoneId: String) {}

    override fun onSpecialParkingZoneDisappeared() {}

    /** The survey of the prepare step: the activity opens it (PrimaryActivity.onParkingSelected). */
    override fun onParkingSelected(rentId: String) {
        host?.onParkingSelected(rentId) ?: (activity as? MainFragment.Interactor)?.onParkingSelected(rentId)
    }

    /** The rent's status last heard. */
    private var shown: RentEntity.RentStatus? = null

    /** The rent last heard, and whether its photos after the rent are done (asked for from [reviewedFrom]). */
    private var rent: RentEntity? = null
    private var reviewed = false
    private var reviewedFrom: RentEntity.RentStatus? = null

    private fun show(status: RentEntity.RentStatus) {
        val previous = shown
        shown = status
        val panel: Fragment = when (status) {
            RentEntity.RentStatus.RESERVE -> RentReserveFragment()
            RentEntity.RentStatus.DRIVING -> RentDrivingFragment()
            RentEntity.RentStatus.PARKING -> RentParkingFragment()
            RentEntity.RentStatus.PREPARE -> RentPrepareFragment()
            RentEntity.RentStatus.FINISHED -> if (rent?.carReviewAfterRent != null && !reviewed) {
                reviewedFrom = previous
                CarReviewAfterRentFragment()
            } else RentFinishedFragment()
            RentEntity.RentStatus.REFILL_IN_GAS_STATION -> RefillInGasStationFragment()
            else -> return
        }
        // The panel shown is read once the panel changes asked for are made.
        childFragmentManager.executePendingTransactions()
        if (childFragmentManager.findFragmentById(R.id.fragment_container)?.javaClass == panel.javaClass) return
        // A refill handed over on a driven rent keeps its panel until it hands back (moveToStep).
        if (status == RentEntity.RentStatus.DRIVING && childFragmentManager.findFragmentById(R.id.fragment_container) is RefillProcessingFragment) return
        // The refill's card at the station stays while its doors button parks and drives the car.
        if (status in setOf(RentEntity.RentStatus.DRIVING, RentEntity.RentStatus.PARKING) && childFragmentManager.findFragmentById(R.id.fragment_container) is RefillInGasStationFragment) return
        panel.arguments = Bundle(requireArguments())
        // The finished rent's receipt tells how the rent ended (driving and parking count as driving).
        if (status == RentEntity.RentStatus.FINISHED) panel.arguments!!.putSerializable("source_rent_status", when (previous) {
            RentEntity.RentStatus.RESERVE -> RentFinishedViewModel.PreviousRentState.RESERVE
            RentEntity.RentStatus.PREPARE -> RentFinishedViewModel.PreviousRentState.PREPARE
            RentEntity.RentStatus.DRIVING, RentEntity.RentStatus.PARKING -> RentFinishedViewModel.PreviousRentState.DRIVING
            else -> RentFinishedViewModel.PreviousRentState.UNKNOWN
        })
        leaveReceipt.isEnabled = panel is RentFinishedFragment && host != null
        childFragmentManager.beginTransaction().replace(R.id.fragment_container, panel, if (panel is CarReviewAfterRentFragment) "CAR_REVIEW" else status.name).commit()
    }

    override fun showMessage(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
    }

    override fun setLoading(loading: Boolean) {}

    override fun setButtonsEnabled(enabled: Boolean) {}

    override fun onClose() {
        // The finished rent's receipt, once left, gives the main screen its map back: the main screen removes a closed sheet.
        if (shown == RentEntity.RentStatus.FINISHED && host != null) PlacesViewModels.childBottomSheetStateProvider.b(e1)
        else host?.onClose() ?: findNavController().popBackStack()
    }

    override fun onResult(rentAction: RentAction) {
        Timber.d("rent action %s", rentAction)
        host?.onStateEvent(rentAction)
    }

    /** A step of the rent that its panel asks for: the refill's steps are shown on the panel's word. */
    override fun moveToStep(CURRENT: RentEntity.RentStatus?, NEW: RentEntity.RentStatus) {
        if (NEW == RentEntity.RentStatus.REFILL_PROCESSING) {
            val panel = RefillProcessingFragment().apply { arguments = Bundle(this@RentScreenFragment.requireArguments()) }
            childFragmentManager.beginTransaction().replace(R.id.fragment_container, panel, NEW.name).commit()
        } else {
            childFragmentManager.findFragmentById(R.id.fragment_container)?.let { childFragmentManager.beginTransaction().remove(it).commit() }
            shown = null
            show(NEW)
        }
    }

    /** The photos after the rent are done: the receipt follows. */
    override fun closeScreen() {
        reviewed = true
        shown = reviewedFrom
        show(RentEntity.RentStatus.FINISHED)
    }

    override fun onContinue() {}

    override fun showError(message: String, button: Boolean) = showMessage(message)

    /** The photos after the rent: the activity's stream camera takes them and queues their uploads (PrimaryActivity.openStreamCapture). */
    override fun loadItems(items: List<*>, limit: Boolean, stateKey: String, onSuccess: (Any?) -> Unit) {
        (parentFragment as? StreamCaptureLauncher ?: activity as? StreamCaptureLauncher)?.C(ArrayList(items), limit, stateKey, onSuccess)
    }

    // The rent screen has no sheet to set up.
    override fun setParent(options: ViewOptions.Values) {}

    override fun onEvent(event: Lo) {
        host?.onEvent(event)
    }

    override fun onClose2() = onClose()

    override fun openPdf(url: String) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    override fun handleLink(link: String) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
    }

    /** The car cannot be closed: its states are shown over the panel, whose retry tries the change again. */
    override fun p(errors: Set<RentProcessEntity.CarStateError>, status: RentEntity.RentStatus, onRetry: () -> Unit) {
        carStateRetry = onRetry
        val fragment = CarIsNotReadyToCloseFragment().apply { arguments = bundleOf("errors" to errors.map { it.ordinal }.toIntArray()) }
        cover(fragment, CarIsNotReadyToCloseFragment.TAG)
    }

    override fun onCloseCarErrorsFragmentCloseClicked() = uncover(CarIsNotReadyToCloseFragment.TAG)

    override fun onCloseCarErrorsFragmentRetryClicked() {
        onCloseCarErrorsFragmentCloseClicked()
        carStateRetry?.invoke()
    }

    // Info screens and the camera are the hosts' (the main screen's or the activity's).
    override fun requestInfo(info: Info, callback: (InfoFragment.Result) -> Unit) {
        (parentFragment as? InfoRequester ?: activity as? InfoRequester)?.requestInfo(info, callback)
    }

    override fun processPhotos(requests: Array<CameraFragment.PhotoRequest>, callback: (List<CameraFragment.PhotoResult>) -> Unit) {
        (parentFragment as? PhotoProcessor ?: activity as? PhotoProcessor)?.processPhotos(requests, callback)
    }
}

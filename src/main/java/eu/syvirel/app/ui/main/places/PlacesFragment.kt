package eu.syvirel.app.ui.main.places

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import eu.syvirel.app.databinding.FragmentPlacesBinding
import eu.syvirel.app.ui.base.view.common.bottomsheet.BottomSheetController
import eu.syvirel.app.ui.main.rent.dialog.ParkingZoneDialogFragment
import io.appmetrica.analytics.impl.MapClickListener
import androidx.activity.OnBackPressedCallback
import io.appmetrica.analytics.impl.CitiesListDialogFragment
import io.appmetrica.analytics.impl.ViewExtensions
import io.appmetrica.analytics.impl.Ls0
import io.appmetrica.analytics.impl.AppToasts
import io.appmetrica.analytics.impl.ToastStyle
import io.appmetrica.analytics.impl.Ul0
import io.appmetrica.analytics.impl.BottomSheetMover
import androidx.navigation.NavArgsLazy
import io.appmetrica.analytics.impl.aq0
import io.appmetrica.analytics.impl.LifecycleFlowCollector
import io.appmetrica.analytics.impl.LifecycleBoundScopes
import io.appmetrica.analytics.impl.mB1
import io.appmetrica.analytics.impl.GasStationHandler
import io.appmetrica.analytics.impl.EmptyBindingCallback
import io.appmetrica.analytics.impl.t71
import io.appmetrica.analytics.impl.tK1
import io.appmetrica.analytics.impl.FragmentViewHelpers
import io.appmetrica.analytics.impl.CarHandler
import io.appmetrica.analytics.impl.FragmentExtensions
import io.appmetrica.analytics.impl.a
import io.appmetrica.analytics.impl.j
import io.appmetrica.analytics.impl.m
import io.appmetrica.analytics.impl.n
import io.appmetrica.analytics.impl.o
import ru.belkacar.belkacar.R
import kotlin.math.abs

class PlacesFragment : Ls0(R.layout.fragment_places),
    MapClickListener,
    CarHandler,
    GasStationHandler,
    mB1 {

    /**
     * The binding is created through FragmentExtensions.fragmentViewBinding from
     * FragmentPlacesBinding, and every view access below goes through vb, so it is only read from
     * onViewCreated onward and from observers tied to viewLifecycleOwner.
     */
    val vb: FragmentPlacesBinding by FragmentExtensions.fragmentViewBinding(this, FragmentPlacesBinding::class.java, EmptyBindingCallback.a_6)
    val viewModel by viewModels<PlacesViewModel>()
    /**
     * NavArgsLazy builds the t71 arguments from the fragment Bundle and throws
     * IllegalStateException when the fragment has no arguments; newInstance always sets a Bundle,
     * so fragments made through it pass this check.
     */
    private val args by NavArgsLazy(t71::class) {
        arguments ?: throw IllegalStateException("Fragment $this has null arguments")
    }

    private val bottomSheetId = R.id.sheet

    /**
     * Set in onAttach and cleared in onDetach; every use below goes through a safe call, so
     * callbacks become no-ops while no listener is held.
     */
    var listener: ParkingZoneListener? = null

    override fun d2(): Int = bottomSheetId

    override fun onAttach(context: Context) {
        super.onAttach(context)

        val parent = parentFragment
        val errorMessage = "Cannot find ${PlacesFragment::class.simpleName} interactor"
        // A null parent is accepted and leaves listener null, but a parent fragment that does not
        // implement ParkingZoneListener stops the attach with IllegalStateException; the host
        // activity is never checked.
        if (parent != null && parent !is ParkingZoneListener) throw IllegalStateException(errorMessage)

        listener = parent as ParkingZoneListener?
    }

    override fun onDetach() {
        listener = null
        super.onDetach()
    }

    /**
     * Appearing zones pass their id to the view model, and the disappearing callback passes null
     * for the same method.
     */
    override fun onSpecialParkingZoneAppeared(id: String) {
        viewModel.onSpecialParkingZoneChanged(id)
    }

    override fun onSpecialParkingZoneDisappeared() {
        viewModel.onSpecialParkingZoneChanged(null)
    }

    override fun onSpecialParkingZoneClick(id: String) {
        // Clicks on a special zone always use tK1.WALKING, whether they come from the map or from
        // specialZoneButton.
        viewModel.onSpecialParkingZoneClick(id, tK1.WALKING)
    }

    /**
     * Every query is accepted, including an empty one.
     */
    override fun k(query: String) = true

    override fun q(query: String) = true

    override fun L1() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each emitted group updates the title and hides the progress indicator; the title is
        // shown only when args.a is true.
        viewModel.geozoneGroup.observe(viewLifecycleOwner) {
            vb.geozoneName.text = it.name
            ViewExtensions.setVisible(vb.geozoneName, args.a)
            ViewExtensions.makeInvisible(vb.geozoneProgress)
        }

        LifecycleFlowCollector.collectWhileStarted(viewModel.effects, viewLifecycleOwner) { event ->
            when (event) {
                PlacesViewModel.Effect.DataRepository -> {
                    // When the fragment has no context, the guide dialog is skipped rather than
                    // crashing.
                    context?.let {
                        aq0.c(
                            it,
                            R.string.places_guide_dialog_emoji_icon,
                            R.string.places_guide_dialog_title,
                            R.string.places_guide_dialog_description,
                            R.string.places_guide_dialog_button,
                            viewModel::onGuideClose
                        )
                    }
                }
                PlacesViewModel.Effect.CloseCar -> {
                    val sheet = E0
                    // Moves the sheet to state 4 unless it is already there
                    if (sheet != null && sheet.state != BottomSheetController.State.COLLAPSED) {
                        BottomSheetMover.d(sheet, null, 4, null, null, null, null, null, null, 253)
                    }
                }
                is PlacesViewModel.Effect.ShowParkingZoneInfo -> {
                    // The listener is registered before the dialog is shown, so its result is
                    // received. Registering again with the same key replaces the earlier listener,
                    // so the lambda always reports the zone from the latest ShowParkingZoneInfo
                    // event.
                    childFragmentManager.setFragmentResultListener(
                        "REQUEST_KEY_PARKING_ZONE_ACTION",
                        viewLifecycleOwner,
                        { _, _ -> listener?.onParkingZoneSelected(event.zone.m()) }
                    )

                    // A missing title or description is passed as an empty string.
                    ParkingZoneDialogFragment.newInstance(
                        title = event.zone.n().orEmpty(),
                        description = event.zone.j().orEmpty(),
                        paidFinishing = event.zone.o(),
                    ).show(childFragmentManager, null)
                }
            }
        }

        // The how-to-park view is visible only while hasActiveRent emits true.
        viewModel.hasActiveRent.observe(viewLifecycleOwner) { ViewExtensions.setVisible(vb.howToPark, it) }

        viewModel.selectedZone.observe(
            viewLifecycleOwner,
            ::toggleSpecialParkingZone
        )

        LifecycleFlowCollector.collectWhileStarted(viewModel.errors, viewLifecycleOwner) { error ->
            when (error) {
                // Code is the only error case, and it shows a generic error toast.
                PlacesViewModel.PlacesErrorEvent.Code ->
                    AppToasts.showTextRes(this, ToastStyle.ERROR, R.string.error_toast_something_went_wrong)
            }
        }

        // The close button makes the same E0?.b(true) call as the back callback below; nothing
        // happens when E0 is null.
        ViewExtensions.throttleClicks(vb.closeButton, LifecycleBoundScopes.h(lifecycle).b, 0L, null, { E0?.b(true) }, 14)
        ViewExtensions.throttleClicks(vb.geozoneSelector, LifecycleBoundScopes.h(lifecycle).b, 0L, null, {
            viewModel.analytics.b("places_geozone_selector_clk")
            CitiesListDialogFragment().show(childFragmentManager, null)
        }, 14)
        // The picker result must carry EXTRA_CITY_ID, because the !! throws NullPointerException
        // if that key is absent.
        childFragmentManager.setFragmentResultListener(CitiesListDialogFragment.REQUEST_KEY, viewLifecycleOwner) { _, result ->
            viewModel.onGeozoneGroupSelected(result.getString(CitiesListDialogFragment.EXTRA_CITY_ID)!!)
        }
        // The label gets bottom padding equal to the navigation bar inset, so it stays above that
        // bar.
        FragmentViewHelpers.applyWindowInsets(vb.noneAllowedLabel) { type(navigationBars = true) { padding(bottom = true) } }

        // Selector and progress start visible only when args.a is true; the progress is hidden
        // again once the first geozone group arrives.
        ViewExtensions.setVisible(vb.geozoneSelector, args.a)
        ViewExtensions.setVisible(vb.geozoneProgress, args.a)

        with(b2()) {
            // The reported padding is 0 while the sheet is HIDDEN and otherwise the sheet's
            // current height, for example 600 for a sheet 600 px tall, always under TAG.
            onStateChanged { viewModel.setBottomPadding(TAG, if (it == BottomSheetController.State.HIDDEN) 0 else vb.sheet.height) }

            onState(BottomSheetController.State.EXPANDED) { viewModel.analytics.b("places_expanded") }
            onState(BottomSheetController.State.HIDDEN) { aq0.a(this@PlacesFragment) }
        }
        // The callback is created enabled and tied to viewLifecycleOwner, so while the view exists
        // every back press goes to E0?.b(true) instead of the default back handling.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    E0?.b(true)
                }
            })
        // The parent is notified only after all observers and listeners are set up; onDestroyView
        // sends the matching false.
        listener?.onPlacesShown(true)
    }

    override fun onDestroyView() {
        listener?.onPlacesShown(false)
        super.onDestroyView()
    }

    /**
     * A null zone hides the button and resets padding to 0. A non-null zone shows the button and
     * rebinds its click each time, so the click always uses the latest zone's id.
     */
    private fun toggleSpecialParkingZone(zone: Ul0.a?) {
        if (zone == null) {
            ViewExtensions.makeInvisible(vb.specialZoneButton)
            viewModel.setBottomPadding(TAG, 0)
        } else {
            ViewExtensions.show(vb.specialZoneButton)
            vb.specialZoneTitle.text = zone.n()
            ViewExtensions.throttleClicks(vb.specialZoneButton, LifecycleBoundScopes.h(lifecycle).b, 0L, null, { onSpecialParkingZoneClick(zone.m()) }, 14)
            viewModel.setBottomPadding(TAG, abs(vb.root.bottom))
        }
    }

    companion object {
        /**
         * Used as the key for every setBottomPadding call from this fragment.
         */
        val TAG: String = PlacesFragment::class.simpleName!!

        /**
         * The Bundle keys must match the ones t71 reads; rentId may be null and is then stored as
         * a null string.
         */
        fun newInstance(rentId: String?, canSwitchGeozoneGroups: Boolean, showGuideDialog: Boolean) =
            PlacesFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("canSwitchGeozoneGroups", canSwitchGeozoneGroups)
                    putBoolean("showGuideDialog", showGuideDialog)
                    putString("rent_id", rentId)
                }
            }
    }

    /**
     * Implemented by the parent fragment, as onAttach enforces; onPlacesShown has an empty
     * default, so an implementer only has to provide onParkingZoneSelected.
     */
    interface ParkingZoneListener {
        fun onParkingZoneSelected(zoneId: String)

        /** The places screen shows (the map draws the group's parking zones) or went. */
        fun onPlacesShown(shown: Boolean) {}
    }
}

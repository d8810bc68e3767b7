/*
 * Drives the bottom sheet for one selected car: its collapsed and expanded views, a
 * location-correction card, a calculator child fragment and a rent-confirmation flow.
 * onViewCreated builds the sheet controller, registers view changes keyed by sheet states, and
 * binds the view model's LiveData to views for the life of the view. It also collects the view
 * model's RentEvent stream; handleEvent turns each event into a dialog, toast, child fragment or
 * call on the parent's interactor. The interactor is held only between onAttach and onDetach, so
 * parent calls made outside that span are skipped. Every path that closes the sheet goes through
 * closeSheet, which then runs onSheetClosed to clear the map selection and notify the view model.
 */
package eu.syvirel.app.ui.main.car

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.doOnLayout
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import androidx.fragment.app.commit
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.Balloon
import eu.syvirel.app.databinding.FragmentCarBinding
import eu.syvirel.app.databinding.ViewConfirmRentDialogBinding
import eu.syvirel.app.ui.base.view.common.bottomsheet.SheetAnimations.State
import eu.syvirel.app.ui.info.Info
import eu.syvirel.app.ui.main.calculator.CalculatorFragment
import eu.syvirel.app.ui.main.calculator.ParcelableCalculator
import eu.syvirel.app.ui.main.car.locationcorrectionbanner.LocationCorrectionBannerBottomSheetDialog
import eu.syvirel.app.ui.main.rent.dialog.OfferCouldHaveChangedDialogFragment
import eu.syvirel.app.ui.primary.PrimaryActivity
import androidx.core.view.isInvisible
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import io.appmetrica.analytics.impl.MapClickListener
import io.appmetrica.analytics.impl.AO
import io.appmetrica.analytics.impl.CarFragmentInteractor
import androidx.activity.OnBackPressedCallback
import io.appmetrica.analytics.impl.ChildFragmentCloser
import io.appmetrica.analytics.impl.VibrationHelper
import io.appmetrica.analytics.impl.Hx0
import io.appmetrica.analytics.impl.ViewExtensions
import io.appmetrica.analytics.impl.AppToasts
import io.appmetrica.analytics.impl.DisplayUnits
import io.appmetrica.analytics.impl.ToastStyle
import io.appmetrica.analytics.impl.BottomSheetMover
import io.appmetrica.analytics.impl.CarOffers
import io.appmetrica.analytics.impl.Xe2
import io.appmetrica.analytics.impl.Y51
import io.appmetrica.analytics.impl.aq0
import io.appmetrica.analytics.impl.LifecycleFlowCollector
import io.appmetrica.analytics.impl.g61
import io.appmetrica.analytics.impl.LifecycleBoundScopes
import io.appmetrica.analytics.impl.RecyclerViewSpacing
import io.appmetrica.analytics.impl.jK0
import io.appmetrica.analytics.impl.FoldedOffersAdapter
import io.appmetrica.analytics.impl.BottomSheetController
import io.appmetrica.analytics.impl.GasStationHandler
import io.appmetrica.analytics.impl.TooltipFactory
import io.appmetrica.analytics.impl.FragmentViewHelpers
import io.appmetrica.analytics.impl.CarHandler
import io.appmetrica.analytics.impl.CarFragmentBase
import java.io.Serializable
import ru.belkacar.belkacar.R

/**
 * Also serves as the calculator child's Interactor, and as the map-click, car and gas-station
 * handler through the overrides at the bottom of the class.
 */
class CarFragment :
    CarFragmentBase(R.layout.fragment_car),
    MapClickListener,
    CarHandler,
    CalculatorFragment.Interactor,
    GasStationHandler {

    /**
     * View id of the sheet; d2 returns it, and onViewCreated looks the view up by it to measure
     * the sheet's height.
     */
    val sheetId = R.id.sheet
    /**
     * Binds to the view that was already inflated from R.layout.fragment_car rather than inflating
     * a new one, so it is only usable while the fragment's view exists.
     */
    val binding: FragmentCarBinding by viewBinding(CreateMethod.BIND)

    val viewModel: CarViewModel by viewModels()
    /**
     * Navigation arguments; args.a, args.c, args.d and args.e are passed through to the interactor
     * and to the location-correction views as they stand.
     */
    val args by navArgs<AO>()
    /**
     * Set in onAttach and cleared in onDetach; null also when the fragment has no parent fragment.
     */
    var interactor: CarFragmentInteractor? = null

    /**
     * Created with the fragment, so the same adapter instance is reattached each time the view is
     * rebuilt; a tap on an item is forwarded to onOfferClicked with that offer.
     */
    val adapter = FoldedOffersAdapter(FoldedOffersAdapter.a()).apply {
        b = { offer -> viewModel.onOfferClicked(offer) }
    }

    /**
     * Assigned in onViewCreated; null before the first view is created.
     */
    var sheetController: BottomSheetController? = null

    /**
     * Last slide offset reported by the sheet controller's f callback.
     */
    var slideOffset = 0F
    /**
     * The tooltip currently built, kept so showTooltip can tell whether one is already on screen.
     */
    var tooltipBalloon: Balloon? = null

    /**
     * Callback holder whose handler reloads the car through refreshCar.
     */
    val stateCallback = g61().apply {
        a = { viewModel.refreshCar() }
    }

    /**
     * Closes the sheet without animation.
     */
    override fun L1() {
        closeSheet(false)
    }

    override fun d2(): Int = sheetId

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val parent = parentFragment
        // The parent fragment, when present, must implement CarFragmentInteractor or attaching fails. With no parent
        // fragment the interactor stays null and every interactor?. call in this class is skipped.
        if (parent != null && parent !is CarFragmentInteractor) {
            throw IllegalStateException("Cannot find ${CarFragment::class.simpleName} interactor")
        }
        interactor = parent as? CarFragmentInteractor
    }

    /**
     * Cleared before super.onDetach so that no event handled afterwards reaches the old parent.
     */
    override fun onDetach() {
        interactor = null
        super.onDetach()
    }

    /**
     * Stops the view model's running work whenever the fragment leaves the foreground.
     */
    override fun onPause() {
        super.onPause()
        viewModel.cancelJobs()
    }

    /**
     * Recomputed on every resume, so a permission or location-service change made while the
     * fragment was paused is picked up; both checks must be true, and the second is not evaluated
     * when the first is false.
     */
    override fun onResume() {
        super.onResume()
        viewModel.updateLocationPermission(
            isLocationPermissionGrantedAndLocationServiceIsRunning = Y51.c(this) && Xe2.z(this),
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The lambda receives every state change of binding.sheet.
        sheetController = BottomSheetController(requireActivity(), binding.sheet) { state ->
            // The car is no longer selected on the map once its card is hidden.
            if (state == State.HIDDEN) interactor?.onMapObjectSelected(null)
        }.apply {
            // Keeps slideOffset in step with the sheet as it is dragged.
            f = { offset -> slideOffset = offset }
        }

        FragmentViewHelpers.applyWindowInsets(binding.sheetContainer) { type(statusBars = true) { padding() } }

        // The card is made fully opaque again on the transitions between EXPANDED and COLLAPSED,
        // undoing the alpha 0 set when the sheet expands.
        c2(binding.locationCorrectionCard).apply {
            addOnAnimation(State.EXPANDED, State.COLLAPSED) { it.alpha = 1f }
        }

        // Once laid out, the card's height is the map's bottom indent, so the car stays in view above it.
        view.findViewById<View>(d2())!!.doOnLayout {
            // Launched in the view lifecycle scope, so the update is cancelled if the view is
            // destroyed first; TAG is non-null because the class has a simple name.
            viewLifecycleOwner.lifecycleScope.launch { viewModel.updateBottomIndentSuspend(TAG!!, it.height) }
        }

        c2(binding.carImage).apply {
            addOnAnimation(State.HIDDEN, State.COLLAPSED) { it.isVisible = true }
            addOnAnimation(State.EXPANDED, State.COLLAPSED) { it.alpha = 1f }
        }

        // Across these registrations, the collapsed views appear on moves between HIDDEN and
        // COLLAPSED, and the expanded views appear on moves between COLLAPSED and EXPANDED.
        b2().apply {
            addOnAnimation(State.HIDDEN, State.COLLAPSED) { binding.collapsedViews.root.isVisible = true }
            addOnAnimation(State.COLLAPSED, State.EXPANDED) { binding.expandedViews.root.isVisible = true }
        }

        // Any transition into the collapsed pair of states turns the dimming overlay off.
        b2().apply {
            addOnAnimation(State.HIDDEN, State.COLLAPSED) { binding.overlay.isVisible = false }
            addOnAnimation(State.EXPANDED, State.COLLAPSED) { binding.overlay.isVisible = false }
        }

        // Coming back to COLLAPSED from EXPANDED hides the expanded views with isInvisible, so
        // they keep their layout space.
        b2().apply {
            addOnAnimation(State.HIDDEN, State.COLLAPSED) { binding.locationCorrectionCard.alpha = 1f }
            addOnAnimation(State.EXPANDED, State.COLLAPSED) { binding.expandedViews.root.isInvisible = true }
        }

        // Per-state handlers show the overlay only in EXPANDED; the card fades to alpha 0 on the
        // COLLAPSED/EXPANDED pair and is restored by the registrations above.
        b2().apply {
            // Each slide step recomputes the sheet's horizontal position from the offset; see
            // sheetTranslationX.
            setOnSlide { sheet, offset -> sheet.translationX = sheetTranslationX(sheet, offset) }
            setOnAnimation(State.HIDDEN) { binding.overlay.isVisible = false }
            setOnAnimation(State.EXPANDED) { binding.overlay.isVisible = true }
            setOnAnimation(State.COLLAPSED) { binding.overlay.isVisible = false }
            addOnAnimation(State.COLLAPSED, State.EXPANDED) { binding.locationCorrectionCard.alpha = 0f }
        }

        binding.collapsedViews.offers.addOnScrollListener(object : RecyclerView.OnScrollListener() {})
        binding.expandedViews.offersContainer.setOnTouchListener { _, _ -> false }
        // Hands this fragment to OffersScrollListener as the receiver of scroll-stopped
        // notifications from the expanded offers container.
        binding.expandedViews.offersContainer.onScrollStoppedListener = OffersScrollListener(this)

        // Car list
        binding.collapsedViews.offers.adapter = adapter
        // Adds spacing between the offer items in the collapsed list.
        RecyclerViewSpacing.addItemSpacing(binding.collapsedViews.offers, DisplayUnits.b(8))

        // Both expanded containers are made visible here; their later visibility is driven by the
        // state registrations above.
        ViewExtensions.show(binding.expandedViews.offersContainer)
        ViewExtensions.show(binding.expandedViews.root)

        // The button and the card are visible only when args.e is present, and the same value
        // supplies both labels below.
        binding.expandedViews.locationCorrectionButton.isVisible = args.e != null
        binding.locationCorrectionCard.isVisible = args.e != null
        val locationCorrection = args.e

        if (locationCorrection != null) {
            binding.locationCorrectionText.text = locationCorrection.actionTitle
            binding.expandedViews.locationCorrectionButton.text = locationCorrection.actionTitle
            // Tapping the card goes to the banner handler, while the expanded button goes straight
            // to onLocationCorrectionClicked.
            ViewExtensions.throttleClicks(binding.locationCorrectionCard, LifecycleBoundScopes.h(lifecycle).b, 0L, null, { viewModel.onLocationCorrectionBannerClicked() }, 14)
            ViewExtensions.throttleClicks(binding.expandedViews.locationCorrectionButton, LifecycleBoundScopes.h(lifecycle).b, 0L, null, { viewModel.onLocationCorrectionClicked() }, 14)
        }

        // Each observer is bound to viewLifecycleOwner, so it is removed with the view and
        // re-added when the view is recreated.
        viewModel.statusText.observe(viewLifecycleOwner, Observer { binding.collapsedViews.blockingText.text = it })
        viewModel.priceInfo.observe(viewLifecycleOwner, Observer { binding.expandedViews.singleOfferPrice.text = it })
        viewModel.carInfo.observe(viewLifecycleOwner, Observer { binding.fuelChip.text = it })
        viewModel.plateNumber.observe(viewLifecycleOwner, Observer { binding.licensePlateChip.text = it })
        viewModel.carTitle.observe(viewLifecycleOwner, Observer { binding.model.text = it })
        // Only the items of the emitted offers value are submitted to the adapter.
        viewModel.offers.observe(viewLifecycleOwner, Observer { adapter.submitList(it.items) })
        viewModel.rating.observe(viewLifecycleOwner, Observer { binding.carAboutChip.text = it })
        // The chip opens the car's about page, where the car has one.
        viewModel.car.observe(viewLifecycleOwner, Observer { car ->
            binding.carAboutChip.isVisible = car?.carAboutId != null
            binding.carAboutChip.setOnClickListener { car?.carAboutId?.let { interactor?.onCarOpened(it) } }
        })
        // The plate chip shows plateNumber as its text and regionPlate as its accessibility
        // description.
        viewModel.regionPlate.observe(viewLifecycleOwner, Observer { binding.licensePlateChip.contentDescription = it })
        // The started value is destructured into the rent id and the previous value, and both are
        // forwarded to the parent.
        viewModel.rentStateStore.started.observe(viewLifecycleOwner, Observer { (rentId, previous) -> interactor?.onRentStarted(rentId, previous) })
        // Events are collected only while the view lifecycle is started, and each one is
        // dispatched through handleEvent.
        LifecycleFlowCollector.collectWhileStarted(viewModel.events, viewLifecycleOwner) { event -> handleEvent(event) }

        // Unlike the sheet container, which gets the status-bar inset as padding, the card gets it
        // as a margin.
        FragmentViewHelpers.applyWindowInsets(binding.locationCorrectionCard) { type(statusBars = true) { margin() } }

        // The callback is registered enabled and bound to the view lifecycle, so while this view
        // exists each back press closes the sheet without animation and is not passed on to
        // earlier callbacks.
        requireActivity().onBackPressedDispatcher
            .addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() = closeSheet(animations = false)
            })

        // Logged once per view creation, not once per sheet opening.
        viewModel.analytics.b("rc_pan_opn")
    }

    /**
     * The when has a branch for each event type and no else branch, so each RentEvent has exactly
     * one reaction here.
     */
    private fun handleEvent(event: CarViewModel.RentEvent) {
        when (event) {
            is CarViewModel.RentEvent.LoadingChanged -> {
                // Skipped when the fragment is detached and has no context.
                context?.let { VibrationHelper.vibrate(it, event.progressState) }
            }

            is CarViewModel.RentEvent.UnknownError -> {
                interactor?.onErrorOccurred(event.message)
            }

            is CarViewModel.RentEvent.ShowConfirmRent -> {
                // The dialog content comes from ViewConfirmRentDialogBinding and is not attached
                // to a parent, so MaterialAlertDialogBuilder hosts it through setView.
                ViewConfirmRentDialogBinding.inflate(LayoutInflater.from(context), null, false)
                    .also { binding ->
                        with(MaterialAlertDialogBuilder(requireContext())) {
                            // Back presses and outside taps cannot close the dialog; only its two
                            // buttons can.
                            setCancelable(false)
                            setView(binding.root)
                            // When shown, the dialog clears the loading state for
                            // event.action.h(); any later dismissal reports onRentCancelled unless
                            // the confirm button has removed that listener first.
                            create().also { dialog ->
                                dialog.setOnShowListener { viewModel.setLoadingForCar(event.action.h(), isLoading = false) }
                                dialog.setOnDismissListener { viewModel.onRentCancelled() }

                                binding.title.setText(R.string.dialog_reservation_confirmation_title)
                                binding.rightButton.apply {
                                    setText(R.string.dialog_reservation_confirmation_button_ok)
                                    setOnClickListener {
                                        viewModel.analytics.b("rc_pan_bkg_protect_dialog_cont_btn_clk")
                                        viewModel.onRentConfirmed(event.action)
                                        // The dismiss listener is removed before dismiss, so a
                                        // confirmed rent is not also reported as cancelled.
                                        dialog.setOnDismissListener(null)
                                        dialog.dismiss()
                                    }
                                }
                                binding.leftButton.apply {
                                    setText(R.string.dialog_reservation_confirmation_button_cancel)
                                    setOnClickListener {
                                        viewModel.analytics.b("rc_pan_bkg_protect_dialog_cxl_btn_clk")
                                        // Dismissing here fires the dismiss listener, which
                                        // reports the cancellation to the view model.
                                        dialog.dismiss()
                                    }
                                }

                                dialog.show()
                            }
                        }
                    }
            }

            is CarViewModel.RentEvent.ShowCarInfo -> {
                // Combines the navigation arguments with the offer id, images and features carried
                // by the event.
                interactor?.showCarInfo(
                    args.a,
                    event.offerId,
                    args.c,
                    event.carImages,
                    event.carFeatures,
                    args.d,
                )
            }

            is CarViewModel.RentEvent.ShowCalculator -> {
                // The calculator replaces whatever sits in calculator_fragment_container and is
                // tagged with CalculatorFragment.TAG, so CalculatorClosed can find it later.
                childFragmentManager.commit {
                    CalculatorFragment().apply {
                        // Copies the event's calculator field by field into ParcelableCalculator
                        // so it can travel in the fragment's arguments; time options and their
                        // distance options are mapped one to one, in order.
                        val calculator = ParcelableCalculator(
                            event.calculator.p(),
                            event.calculator.o(),
                            event.calculator.k(),
                            event.calculator.j(),
                            event.calculator.l(),
                            event.calculator.m(),
                            event.calculator.n().map { timeOption ->
                                ParcelableCalculator.TimeOption(
                                    ParcelableCalculator.TimeOption.CalcSelectorView(
                                        timeOption.h().h(),
                                        timeOption.h().g(),
                                        timeOption.h().f(),
                                    ),
                                    timeOption.f(),
                                    timeOption.g().map { distanceOption ->
                                        val offerView = distanceOption.g()
                                        val action = distanceOption.f()
                                        ParcelableCalculator.TimeOption.DistanceOption(
                                            ParcelableCalculator.TimeOption.CalcSelectorView(
                                                distanceOption.h().h(),
                                                distanceOption.h().g(),
                                                distanceOption.h().f(),
                                            ),
                                            ParcelableCalculator.TimeOption.DistanceOption.CalcOfferView(
                                                offerView.p(),
                                                offerView.n(),
                                                offerView.j()?.let {
                                                    // The first description line is optional and stays
                                                    // null when the offer view has none; the same holds
                                                    // for the second line below.
                                                    ParcelableCalculator.TimeOption.DistanceOption.CalcOfferView.DescriptionLine(
                                                        it.e(),
                                                        it.f(),
                                                    )
                                                },
                                                offerView.k()?.let {
                                                    ParcelableCalculator.TimeOption.DistanceOption.CalcOfferView.DescriptionLine(
                                                        it.e(),
                                                        it.f(),
                                                    )
                                                },
                                                offerView.o(),
                                                offerView.l(),
                                                offerView.m(),
                                            ),
                                            ParcelableCalculator.TimeOption.DistanceOption.CardActionStartRent(
                                                action.j(),
                                                action.i()?.let {
                                                    // The preacceptable message is optional and stays
                                                    // null when the action has none.
                                                    ParcelableCalculator.TimeOption.DistanceOption.CardActionStartRent.PreacceptableMessage(
                                                        it.f(),
                                                        it.e(),
                                                    )
                                                },
                                                action.h(),
                                                action.g(),
                                            ),
                                        )
                                    },
                                )
                            },
                        )
                        // The calculator is stored under the key "calculator", as a Parcelable if
                        // ParcelableCalculator implements Parcelable, otherwise as a Serializable.
                        arguments = Bundle().apply {
                            if (Parcelable::class.java.isAssignableFrom(ParcelableCalculator::class.java)) {
                                putParcelable("calculator", calculator)
                            } else {
                                // A type implementing neither interface cannot be placed in a
                                // Bundle, so creating the fragment arguments fails with this
                                // exception.
                                if (!Serializable::class.java.isAssignableFrom(ParcelableCalculator::class.java)) {
                                    throw UnsupportedOperationException(
                                        ParcelableCalculator::class.java.name +
                                            " must implement Parcelable or Serializable or must be an Enum.",
                                    )
                                }
                                putSerializable("calculator", calculator as Serializable)
                            }
                        }
                    }.also { replace(R.id.calculator_fragment_container, it, CalculatorFragment.TAG) }
                }
            }

            CarViewModel.RentEvent.CalculatorClosed -> {
                // The fragment is removed and the toast shown only when a calculator is actually
                // attached; otherwise the event does nothing.
                childFragmentManager.findFragmentByTag(CalculatorFragment.TAG)?.also {
                    childFragmentManager.commit { remove(it) }
                    AppToasts.showTextRes(
                        this,
                        ToastStyle.CALCULATOR_CLOSED,
                        R.string.calculator_closing_reason,
                    )
                }
            }

            is CarViewModel.RentEvent.ShowMessage -> {
                AppToasts.showText(
                    this,
                    when (event.message.f()) {
                        // The message kind picks one of three toast styles: ERROR, INFO or
                        // SUCCESS.
                        CarOffers.a.b.a_2.c -> ToastStyle.ERROR
                        CarOffers.a.b.a_2.a_3 -> ToastStyle.INFO
                        CarOffers.a.b.a_2.b_2 -> ToastStyle.SUCCESS
                    },
                    event.message.e(),
                )
            }

            CarViewModel.RentEvent.ResetSheet -> {
                // Runs only when E0 is non-null.
                E0?.let { BottomSheetMover.d(it, null, 3, null, null, null, null, null, null, 253) }
            }

            // CloseSheet closes the sheet without animation, while Closed below closes it with
            // animation.
            CarViewModel.RentEvent.CloseSheet -> {
                closeSheet(animations = false)
            }

            CarViewModel.RentEvent.Closed -> {
                closeSheet(animations = true)
            }

            // After the info screen returns, the sheet is closed without animation.
            CarViewModel.RentEvent.AuthRequired -> {
                interactor?.requestInfo(Hx0.g()) { closeSheet(animations = false) }
            }

            // Timeout, Offline and Failure all share the handling aq0.a(this).
            CarViewModel.RentEvent.Timeout,
            CarViewModel.RentEvent.Offline,
            -> {
                aq0.a(this)
            }

            // Starts PrimaryActivity with a fresh intent from createIntent; this fragment does not
            // close itself here.
            CarViewModel.RentEvent.Cancelled -> {
                val intent = PrimaryActivity.createIntent(requireContext(), false)
                requireContext().startActivity(intent)
            }

            CarViewModel.RentEvent.Rejected -> {
                AppToasts.showTextRes(
                    this,
                    ToastStyle.ERROR,
                    R.string.error_toast_something_went_wrong,
                )
            }

            // The listener is registered before the dialog is shown, so its result always has a
            // receiver; registering it again for the same key replaces the earlier listener, and
            // any result makes the view model reload the car.
            CarViewModel.RentEvent.Retry -> {
                childFragmentManager.setFragmentResultListener(
                    "REQUEST_KEY_OFFER_COULD_HAVE_CHANGED_ACTION",
                    viewLifecycleOwner,
                    { _, _ -> viewModel.refreshCar() },
                )
                OfferCouldHaveChangedDialogFragment().show(childFragmentManager, null)
            }

            is CarViewModel.RentEvent.ShowAgreement -> {
                // The document acceptance is listened for on the activity's fragment manager, not
                // on childFragmentManager, and the listener is bound to this fragment's lifecycle
                // rather than the view's.
                viewModel.analytics.b("rc_pan_agreement_screen_shown")
                val activity = activity
                if (activity != null) {
                    activity.supportFragmentManager
                        ?.setFragmentResultListener(
                            "RESULT_DOCUMENT_ACCEPTED",
                            this,
                            { _, _ -> viewModel.onAgreementAccepted() },
                        )
                }
                // The PDF is opened through the parent even when there is no activity to register
                // the listener on.
                interactor?.openPdf(event.documentId)
            }

            is CarViewModel.RentEvent.ShowNotice -> {
                // The info screen shows the event's content and validity flag, and its completion
                // reports the notice as accepted.
                viewModel.analytics.b("rc_pan_notice_screen_is_shown")
                interactor?.requestInfo(
                    Hx0.d(event.content, event.isOfferValid),
                ) { viewModel.onNoticeAccepted() }
            }

            // Does nothing when args.e is absent; otherwise the banner dialog receives the title,
            // content, button texts and article URL as its arguments.
            CarViewModel.RentEvent.ShowLocationCorrectionBanner -> {
                val locationCorrection = args.e
                if (locationCorrection != null) {
                    LocationCorrectionBannerBottomSheetDialog()
                        .apply {
                            arguments = jK0(
                                locationCorrection.bannerTitle,
                                locationCorrection.bannerContent,
                                locationCorrection.bannerConfirmButtonText,
                                locationCorrection.bannerArticleButtonText,
                                locationCorrection.bannerArticleButtonUrl,
                            ).a()
                        }
                        .show(childFragmentManager, null)
                    // Confirming in the banner dialog calls onLocationBannerConfirmed.
                    childFragmentManager.setFragmentResultListener(
                        "KEY_LOCATION_CORRECTION_BANNER_REQUEST",
                        viewLifecycleOwner,
                        { _, _ -> viewModel.onLocationBannerConfirmed() },
                    )
                }
            }

            // The banner's confirmation leads where the card's own correction button leads.
            is CarViewModel.RentEvent.LocationBannerConfirmed -> viewModel.onLocationCorrectionClicked()

            is CarViewModel.RentEvent.ShowLocationCorrection -> {
                // Like the banner, this needs args.e; with it absent the event is dropped.
                val locationCorrection = args.e
                if (locationCorrection != null) {
                    interactor?.showLocationCorrection(
                        args.a,
                        event.offerId,
                        locationCorrection,
                    )
                }
            }

            CarViewModel.RentEvent.ShowTooltip -> {
                showTooltip()
            }

            is CarViewModel.RentEvent.ShowCorporateLimit -> {
                // The warning screen is laid out as spacing, title, body and one button, and the
                // body names the event's organization; its completion callback is empty, so
                // closing it triggers nothing further.
                interactor?.requestInfo(
                    Info()
                        .addContentSpace64()
                        .addContentH1Text(
                            textResId = R.string.rent_corporate_limit_warning_title,
                        )
                        .addContentSpace16()
                        .addContentBodyText(
                            text = requireActivity()
                                .getString(
                                    R.string.rent_corporate_limit_warning_description,
                                    event.organization,
                                ),
                        )
                        .addContentSpace16()
                        .addFloatingControlSpace16()
                        .addFloatingControlMaterialButton(
                            textResId = R.string.rent_corporate_limit_warning_button,
                        )
                        .addFloatingControlSpace16(),
                ) {}
            }

            is CarViewModel.RentEvent.ShowCorporateTime -> {
                // The body's second format argument is built from the weekday and weekend
                // ride-window lines: lines that are null are dropped, and the remaining ones are
                // joined with a newline.
                interactor?.requestInfo(
                    Info()
                        .addContentSpace64()
                        .addContentH1Text(
                            textResId = R.string.rent_corporate_time_warning_title,
                        )
                        .addContentSpace16()
                        .addContentBodyText(
                            text = requireActivity().getString(
                                R.string.rent_corporate_time_warning_description,
                                event.organization,
                                mutableListOf<String?>()
                                    .apply {
                                        // Weekday line, built from the ride start and end times.
                                        add(
                                            Hx0.h(
                                                requireActivity(),
                                                R.string.rent_corporate_time_warning_rides_is_not_available_all_week_day,
                                                R.string.rent_corporate_time_warning_rides_is_not_available_period_week_day,
                                                event.rideStartTime,
                                                event.rideEndTime,
                                            ),
                                        )
                                        // Weekend line, built from the weekend start and end
                                        // times.
                                        add(
                                            Hx0.h(
                                                requireActivity(),
                                                R.string.rent_corporate_time_warning_rides_is_not_available_all_weekend_day,
                                                R.string.rent_corporate_time_warning_rides_is_not_available_period_weekend_day,
                                                event.rideWeekendStartTime,
                                                event.rideWeekendEndTime,
                                            ),
                                        )
                                    }
                                    .filterNotNull()
                                    .joinToString(separator = "\n"),
                            ),
                        )
                        .addContentSpace16()
                        .addFloatingControlSpace16()
                        .addFloatingControlMaterialButton(
                            textResId = R.string.rent_corporate_time_warning_button,
                        )
                        .addFloatingControlSpace16(),
                ) {}
            }

            is CarViewModel.RentEvent.ShowProhibitedTime -> {
                // Unlike the two corporate warnings above, this screen uses only fixed string
                // resources and no values from the event.
                interactor?.requestInfo(
                    Info()
                        .addContentSpace64()
                        .addContentH1Text(
                            textResId = R.string.rent_corporate_prohibited_time_not_configured_title,
                        )
                        .addContentSpace16()
                        .addContentBodyText(
                            textResId = R.string.rent_corporate_prohibited_time_not_configured_description,
                        )
                        .addContentSpace16()
                        .addFloatingControlSpace16()
                        .addFloatingControlMaterialButton(
                            textResId = R.string.rent_corporate_prohibited_time_not_configured_button,
                        )
                        .addFloatingControlSpace16(),
                ) {}
            }

            is CarViewModel.RentEvent.ShowInfoWithText -> {
                // Shows the event's error text on an info screen whose completion does nothing.
                interactor?.requestInfo(Hx0.c(requireActivity(), event.errorText)) {}
            }

            is CarViewModel.RentEvent.Failure -> {
                aq0.a(this)
            }
        }
    }

    /**
     * The close request goes to E0 if it is present, but onSheetClosed always runs, so the map
     * selection and the view model are updated even without it.
     */
    fun closeSheet(animations: Boolean) {
        E0?.b(animations)
        onSheetClosed()
    }

    /**
     * Places the sheet horizontally as it slides, moving it between a centred position and a side
     * limited by MARGIN_PX.
     */
    fun sheetTranslationX(sheet: View, slideOffset: Float): Float {
        val isRtl = sheet.resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL
        // For left-to-right layouts the factor shrinks as the offset grows; for right-to-left
        // layouts it grows.
        val slideDirection = if (isRtl) slideOffset + 1 else 1 - slideOffset
        // Example, left to right: with a view width of 1080 and a sheet width of 600, an offset of
        // 0 gives 1 × 480 / 2 = 240, and an offset of 1 gives 0.
        val translationX = slideDirection * (requireView().width - sheet.width) / 2

        return if (isRtl) {
            // Right to left, the sheet stops MARGIN_PX short of the far edge; with a MARGIN_PX of
            // 32, the cap is 1080 − 600 − 32 = 448, so an offset of 1 gives 2 × 240 = 480, which
            // is cut down to 448.
            translationX.coerceAtMost(requireView().width - sheet.width - MARGIN_PX)
        } else {
            // Left to right, the computed 0 becomes MARGIN_PX, so the sheet never touches the
            // edge.
            translationX.coerceAtLeast(MARGIN_PX)
        }
    }

    /**
     * Reached from closeSheet; it clears the selected map object, reports the close to the view
     * model with this class's TAG and logs the close event.
     */
    fun onSheetClosed() {
        interactor?.onMapObjectSelected(null)
        viewModel.onSheetClosed(TAG)
        viewModel.analytics.b("rc_pan_cld")
    }

    private fun showTooltip() {
        // Returns early while the current balloon is on screen, so repeated ShowTooltip events
        // never stack tooltips.
        with(tooltipBalloon) {
            if (this != null && isShowing) return
        }
        // If the factory returns null, the whole chain yields null and nothing is shown; a built
        // balloon closes on a tap on itself or after 3000 ms, but not on touches outside it.
        tooltipBalloon = TooltipFactory.createTooltipBuilder(this, R.string.car_fix_package_tooltip)
            ?.setMarginHorizontalResource(R.dimen.tooltip_rent_margin_horizontal)
            ?.setArrowOrientation(ArrowOrientation.BOTTOM)
            ?.setOverlayGravity(Gravity.CENTER)
            ?.setOnBalloonClickListener { tooltipBalloon?.dismiss() }
            ?.setDismissWhenTouchOutside(false)
            ?.setAutoDismissDuration(3000L)
            ?.build()
        // Anchored above the car image, with the arrow pointing down at it.
        tooltipBalloon?.showAlignTop(binding.carImage)
    }

    /**
     * Calls w0, closes the topmost child fragment (such as the calculator) and then passes the
     * chosen option to the view model, in that order.
     */
    override fun onOptionChosen(payload: CarOffers.b.a.d) {
        w0()
        ChildFragmentCloser.closeTopChild(childFragmentManager)
        viewModel.onRentWarningClicked(payload)
    }

    /**
     * Always false, whatever the request key.
     */
    override fun q(requestKey: String): Boolean = false

    /**
     * True only for a request key equal to args.a.
     */
    override fun k(requestKey: String): Boolean = requestKey == args.a

    /**
     * The same closing steps as onOptionChosen, without any call to the view model.
     */
    override fun onCloseRequested() {
        w0()
        ChildFragmentCloser.closeTopChild(childFragmentManager)
    }

    companion object {
        /**
         * Nullable because simpleName is nullable; the class has a name, so the value is set,
         * which is why the doOnLayout block can use TAG!!.
         */
        val TAG = CarFragment::class.simpleName

        /**
         * 16 dp converted to pixels once, when the companion object is initialised;
         * sheetTranslationX uses it as the edge margin.
         */
        val MARGIN_PX = DisplayUnits.dpToPxFloat(16)
    }
}

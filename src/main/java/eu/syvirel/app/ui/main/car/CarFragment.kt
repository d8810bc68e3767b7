package eu.syvirel.app.ui.main.car

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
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
import io.appmetrica.analytics.impl.A90
import io.appmetrica.analytics.impl.AO
import io.appmetrica.analytics.impl.CI
import io.appmetrica.analytics.impl.CO
import io.appmetrica.analytics.impl.D01
import io.appmetrica.analytics.impl.GD0
import io.appmetrica.analytics.impl.GT
import io.appmetrica.analytics.impl.Hx0
import io.appmetrica.analytics.impl.LR1
import io.appmetrica.analytics.impl.NP0
import io.appmetrica.analytics.impl.Nr
import io.appmetrica.analytics.impl.Ot
import io.appmetrica.analytics.impl.Po
import io.appmetrica.analytics.impl.QH
import io.appmetrica.analytics.impl.QI1
import io.appmetrica.analytics.impl.Qq1
import io.appmetrica.analytics.impl.RH
import io.appmetrica.analytics.impl.RI1
import io.appmetrica.analytics.impl.Ro
import io.appmetrica.analytics.impl.Sr
import io.appmetrica.analytics.impl.Tr
import io.appmetrica.analytics.impl.UN
import io.appmetrica.analytics.impl.Ur
import io.appmetrica.analytics.impl.VN
import io.appmetrica.analytics.impl.WF
import io.appmetrica.analytics.impl.WN
import io.appmetrica.analytics.impl.WO
import io.appmetrica.analytics.impl.XN
import io.appmetrica.analytics.impl.Xe2
import io.appmetrica.analytics.impl.Xo
import io.appmetrica.analytics.impl.Y51
import io.appmetrica.analytics.impl.YN
import io.appmetrica.analytics.impl.Yo
import io.appmetrica.analytics.impl.ZN
import io.appmetrica.analytics.impl.aO
import io.appmetrica.analytics.impl.aq0
import io.appmetrica.analytics.impl.bO
import io.appmetrica.analytics.impl.cO
import io.appmetrica.analytics.impl.dh0
import io.appmetrica.analytics.impl.eO
import io.appmetrica.analytics.impl.g61
import io.appmetrica.analytics.impl.iK2
import io.appmetrica.analytics.impl.jA0
import io.appmetrica.analytics.impl.jK0
import io.appmetrica.analytics.impl.jO
import io.appmetrica.analytics.impl.jp
import io.appmetrica.analytics.impl.kO
import io.appmetrica.analytics.impl.lO
import io.appmetrica.analytics.impl.li0
import io.appmetrica.analytics.impl.mp
import io.appmetrica.analytics.impl.nO
import io.appmetrica.analytics.impl.nc0
import io.appmetrica.analytics.impl.nl0
import io.appmetrica.analytics.impl.np
import io.appmetrica.analytics.impl.oO
import io.appmetrica.analytics.impl.rJ1
import io.appmetrica.analytics.impl.uc1
import io.appmetrica.analytics.impl.vN
import io.appmetrica.analytics.impl.wO
import io.appmetrica.analytics.impl.xr0
import java.io.Serializable
import ru.belkacar.belkacar.R

class CarFragment :
    xr0(R.layout.fragment_car),
    A90,
    vN,
    CalculatorFragment.Listener,
    nl0 {

    val sheetId = R.id.sheet
    /**
     * CreateMethod.BIND binds the view already inflated from R.layout.fragment_car given to the
     * superclass.
     */
    val binding: FragmentCarBinding by viewBinding(CreateMethod.BIND)

    val viewModel: CarViewModel by viewModels()
    val args by navArgs<AO>()
    var interactor: CO? = null

    val adapter = li0(li0.a()).apply {
        b = Ro(14)
    }

    var sheetController: nc0? = null

    var slideOffset = 0F
    var tooltipBalloon: Balloon? = null

    val stateCallback = g61().apply {
        a = VN(this@CarFragment, 0)
    }

    override fun L1() {
        closeSheet(false)
    }

    override fun d2(): Int = sheetId

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val parent = parentFragment
        // The parent fragment, when present, must implement CO or attaching fails. With no parent
        // fragment the interactor stays null and every interactor?. call in this class is skipped.
        if (parent != null && parent !is CO) {
            throw IllegalStateException("Cannot find ${CarFragment::class.simpleName} interactor")
        }
        interactor = parent as? CO
    }

    override fun onDetach() {
        // Cleared before super.onDetach() so no event handled after detach can reach the old
        // parent.
        interactor = null
        super.onDetach()
    }

    override fun onPause() {
        super.onPause()
        // Jobs stop while paused. onResume does not restart them; it only refreshes the permission
        // state.
        viewModel.cancelJobs()
    }

    override fun onResume() {
        super.onResume()
        // Rechecked on every resume because the permission or location service may have changed
        // while another screen was in front. Both checks must pass.
        viewModel.updateLocationPermission(
            isLocationPermissionGrantedAndLocationServiceIsRunning = Y51.c(this) && Xe2.z(this),
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Built here, not at construction, because it needs the activity and the inflated sheet
        // view.
        sheetController = nc0(requireActivity(), binding.content.sheet, WN(this, 2)).apply {
            f = XN(this@CarFragment, 1)
        }

        uc1.g(binding.header, Ro(6))

        c2(binding.locationCorrectionBanner).apply {
            addOnAnimation(State.EXPANDED, State.COLLAPSED, aO(0))
        }

        c2(binding.fixPackageIcon).apply {
            addOnAnimation(State.HIDDEN, State.COLLAPSED, CI(this@CarFragment, 2))
            addOnAnimation(State.EXPANDED, State.COLLAPSED, bO(this@CarFragment, 0))
        }

        b2().apply {
            addOnAnimation(State.HIDDEN, State.COLLAPSED, Ot(this@CarFragment, 1))
            addOnAnimation(State.COLLAPSED, State.EXPANDED, Sr(this@CarFragment, 1))
        }

        b2().apply {
            addOnAnimation(State.HIDDEN, State.COLLAPSED, Tr(1, this@CarFragment))
            addOnAnimation(State.EXPANDED, State.COLLAPSED, Ur(1, this@CarFragment))
        }

        b2().apply {
            addOnAnimation(State.HIDDEN, State.COLLAPSED, ZN(this@CarFragment, 1))
            addOnAnimation(State.EXPANDED, State.COLLAPSED, cO(this@CarFragment, 0))
        }

        b2().apply {
            setOnSlide(com.appsflyer.internal.k(5, this@CarFragment))
            setOnAnimation(State.HIDDEN, WN(this@CarFragment, 0))
            setOnAnimation(State.EXPANDED, XN(this@CarFragment, 0))
            setOnAnimation(State.COLLAPSED, YN(this@CarFragment, 0))
            addOnAnimation(State.COLLAPSED, State.EXPANDED, ZN(this@CarFragment, 0))
        }

        binding.offers.offersList.j(wO(this))
        binding.content.scrollView.setOnTouchListener(oO())
        binding.content.scrollView.setOnScrollStoppedListener(CarScrollStoppedListener(this))

        // Car list
        binding.offers.offersList.adapter = adapter
        jA0.b(binding.offers.offersList, Qq1.b(8))

        LR1.i(binding.offers.offersContainer)
        LR1.i(binding.content.bottomContainer)

        // The correction button and the banner are shown only when the args carry a location
        // correction. The block below fills both with the same action title.
        binding.content.locationCorrectionButton.isVisible = args.e != null
        binding.locationCorrectionBanner.isVisible = args.e != null
        val locationCorrection = args.e

        if (locationCorrection != null) {
            binding.locationCorrectionTitle.text = locationCorrection.actionTitle
            binding.content.locationCorrectionButton.text = locationCorrection.actionTitle
            // The click handlers are set only inside this null check, so a hidden banner or button
            // has none.
            LR1.l(binding.locationCorrectionBanner, iK2.h(lifecycle).b, 0L, null, Nr(8, this), 14)
            LR1.l(binding.content.locationCorrectionButton, iK2.h(lifecycle).b, 0L, null, eO(this, 0), 14)
        }

        // All observers use viewLifecycleOwner so they are removed when the view is destroyed, not
        // when the fragment is.
        viewModel.statusText.observe(viewLifecycleOwner, WN(this, 1))
        viewModel.priceInfo.observe(viewLifecycleOwner, YN(this, 1))
        viewModel.carInfo.observe(viewLifecycleOwner, UN(this, 2))
        viewModel.plateNumber.observe(viewLifecycleOwner, WN(this, 3))
        viewModel.carTitle.observe(viewLifecycleOwner, XN(this, 3))
        viewModel.offers.observe(viewLifecycleOwner, YN(this, 2))
        viewModel.rating.observe(viewLifecycleOwner, jO(this, 1))
        viewModel.regionPlate.observe(viewLifecycleOwner, UN(this, 0))
        // Events are collected against viewLifecycleOwner as well, so none are handled while the
        // view is gone.
        dh0.b(viewModel.events, viewLifecycleOwner) { event -> handleEvent(event) }

        uc1.g(binding.locationCorrectionBanner, Po(6))

        requireActivity().onBackPressedDispatcher
            .addCallback(viewLifecycleOwner, object : D01(true) {
                // Back always closes the sheet without animation while this view exists. The
                // callback is removed with viewLifecycleOwner.
                override fun b() = closeSheet(animations = false)
            })

        // Logged once per view creation; "rc_pan_cld" is logged on every close.
        viewModel.analytics.b("rc_pan_opn")
    }

    private fun handleEvent(event: CarViewModel.RentEvent) {
        when (event) {
            is CarViewModel.RentEvent.LoadingChanged -> {
                // Skipped when the fragment has no context, for example after detach.
                context?.let { GT.o(it, event.progressState) }
            }

            is CarViewModel.RentEvent.UnknownError -> {
                interactor?.g(event.message)
            }

            is CarViewModel.RentEvent.ShowConfirmRent -> {
                // Inflated with no parent because the dialog owns the view, not this fragment's
                // layout.
                ViewConfirmRentDialogBinding.inflate(LayoutInflater.from(context), null, false)
                    .also { binding ->
                        with(NP0(requireContext())) {
                            // Not cancelable, so the dialog closes only through its two buttons.
                            setCancelable(false)
                            setView(binding.root)
                            // Show and dismiss listeners are attached before show() so neither
                            // callback is missed.
                            create().also { dialog ->
                                dialog.setOnShowListener(kO(this@CarFragment))
                                dialog.setOnDismissListener(lO(this@CarFragment))

                                binding.title.setText(R.string.dialog_reservation_confirmation_title)
                                binding.rightButton.apply {
                                    setText(R.string.dialog_reservation_confirmation_button_ok)
                                    setOnClickListener(QH(this@CarFragment, event.action, dialog, 1))
                                }
                                binding.leftButton.apply {
                                    setText(R.string.dialog_reservation_confirmation_button_cancel)
                                    setOnClickListener(RH(1, this@CarFragment, dialog))
                                }

                                dialog.show()
                            }
                        }
                    }
            }

            is CarViewModel.RentEvent.ShowCarInfo -> {
                // Combines ids from the navigation args with the images and features carried by
                // the event.
                interactor?.K0(
                    args.a,
                    event.offerId,
                    args.c,
                    event.carImages,
                    event.carFeatures,
                    args.d,
                )
            }

            is CarViewModel.RentEvent.ShowCalculator -> {
                childFragmentManager.commit {
                    CalculatorFragment().apply {
                        // Copies the calculator tree into the Parcelable mirror types, one entry
                        // per time option and per distance option. Nullable description lines and
                        // the preacceptable message stay null rather than being given defaults.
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
                        arguments = Bundle().apply {
                            // Parcelable is checked first, so it wins if the type implements both.
                            // The key "calculator" must match the key CalculatorFragment reads its
                            // argument from.
                            if (Parcelable::class.java.isAssignableFrom(ParcelableCalculator::class.java)) {
                                putParcelable("calculator", calculator)
                            } else {
                                // A type that is neither Parcelable nor Serializable fails here
                                // with UnsupportedOperationException, before the transaction
                                // commits.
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
                // The closing message is shown only when a calculator was actually attached. A
                // repeated CalculatorClosed therefore does nothing.
                childFragmentManager.findFragmentByTag(CalculatorFragment.TAG)?.also {
                    childFragmentManager.commit { remove(it) }
                    QI1.b(
                        this,
                        RI1.CALCULATOR_CLOSED,
                        R.string.calculator_closing_reason,
                    )
                }
            }

            is CarViewModel.RentEvent.ShowMessage -> {
                QI1.c(
                    this,
                    when (event.message.f()) {
                        WO.a.b.a_2.c -> RI1.ERROR
                        WO.a.b.a_2.a_3 -> RI1.INFO
                        WO.a.b.a_2.b_2 -> RI1.SUCCESS
                    },
                    event.message.e(),
                )
            }

            CarViewModel.RentEvent.ResetSheet -> {
                // Does nothing when the sheet controller is null.
                E0?.let { WF.d(it, null, 3, null, null, null, null, null, null, 253) }
            }

            CarViewModel.RentEvent.CloseSheet -> {
                // Closes without animation; only Closed animates.
                closeSheet(animations = false)
            }

            CarViewModel.RentEvent.Closed -> {
                closeSheet(animations = true)
            }

            CarViewModel.RentEvent.AuthRequired -> {
                interactor?.showInfo(Hx0.g(), Yo(4, this))
            }

            // Timeout and Offline share one handler with Failure below.
            CarViewModel.RentEvent.Timeout,
            CarViewModel.RentEvent.Offline,
            -> {
                aq0.a(this)
            }

            CarViewModel.RentEvent.Cancelled -> {
                // Leaves this flow by starting PrimaryActivity with the flag set to false.
                val intent = PrimaryActivity.createIntent(requireContext(), false)
                requireContext().startActivity(intent)
            }

            CarViewModel.RentEvent.Rejected -> {
                QI1.b(
                    this,
                    RI1.ERROR,
                    R.string.error_toast_something_went_wrong,
                )
            }

            CarViewModel.RentEvent.Retry -> {
                // The listener is registered before the dialog is shown so its result cannot
                // arrive unheard. The key must match the one OfferCouldHaveChangedDialogFragment
                // sends.
                childFragmentManager.setFragmentResultListener(
                    "REQUEST_KEY_OFFER_COULD_HAVE_CHANGED_ACTION",
                    viewLifecycleOwner,
                    Xo(7, this),
                )
                OfferCouldHaveChangedDialogFragment().show(childFragmentManager, null)
            }

            is CarViewModel.RentEvent.ShowAgreement -> {
                viewModel.analytics.b("rc_pan_agreement_screen_shown")
                val activity = activity
                if (activity != null) {
                    // The listener goes on the activity's fragment manager because the document
                    // screen answers there. It is tied to this fragment's lifecycle, not the
                    // view's, and is skipped if the fragment is no longer attached to an activity.
                    activity.supportFragmentManager
                        ?.setFragmentResultListener(
                            "RESULT_DOCUMENT_ACCEPTED",
                            this,
                            np(13, this),
                        )
                }
                // Navigation happens only after the result listener is in place.
                interactor?.f(event.documentId)
            }

            is CarViewModel.RentEvent.ShowNotice -> {
                viewModel.analytics.b("rc_pan_notice_screen_is_shown")
                interactor?.showInfo(
                    Hx0.d(event.content, event.isOfferValid),
                    nO(this, 0),
                )
            }

            CarViewModel.RentEvent.ShowLocationCorrectionBanner -> {
                val locationCorrection = args.e
                // Needs the location correction from the navigation args. Without it this event
                // does nothing.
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
                    // Bound to viewLifecycleOwner, so the banner's answer is dropped once this
                    // view is destroyed.
                    childFragmentManager.setFragmentResultListener(
                        "KEY_LOCATION_CORRECTION_BANNER_REQUEST",
                        viewLifecycleOwner,
                        mp(7, this),
                    )
                }
            }

            is CarViewModel.RentEvent.ShowLocationCorrection -> {
                val locationCorrection = args.e
                if (locationCorrection != null) {
                    // Like the banner event, this does nothing when the args carry no location
                    // correction.
                    interactor?.F1(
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
                interactor?.showInfo(
                    Info()
                        .addContentSpace64()
                        .addContentH1Text(
                            textRes = R.string.rent_corporate_limit_warning_title,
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
                            buttonText = R.string.rent_corporate_limit_warning_button,
                        )
                        .addFloatingControlSpace16(),
                    jp(20),
                )
            }

            is CarViewModel.RentEvent.ShowCorporateTime -> {
                interactor?.showInfo(
                    Info()
                        .addContentSpace64()
                        .addContentH1Text(
                            textRes = R.string.rent_corporate_time_warning_title,
                        )
                        .addContentSpace16()
                        .addContentBodyText(
                            text = requireActivity().getString(
                                R.string.rent_corporate_time_warning_description,
                                event.organization,
                                mutableListOf<String?>()
                                    .apply {
                                        // Each line may be null. filterNotNull drops it, and the
                                        // remaining lines are joined with newlines. If both are
                                        // null the description receives an empty string.
                                        add(
                                            Hx0.h(
                                                requireActivity(),
                                                R.string.rent_corporate_time_warning_rides_is_not_available_all_week_day,
                                                R.string.rent_corporate_time_warning_rides_is_not_available_period_week_day,
                                                event.rideStartTime,
                                                event.rideEndTime,
                                            ),
                                        )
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
                            buttonText = R.string.rent_corporate_time_warning_button,
                        )
                        .addFloatingControlSpace16(),
                    jp(20),
                )
            }

            is CarViewModel.RentEvent.ShowProhibitedTime -> {
                interactor?.showInfo(
                    Info()
                        .addContentSpace64()
                        .addContentH1Text(
                            textRes = R.string.rent_corporate_prohibited_time_not_configured_title,
                        )
                        .addContentSpace16()
                        .addContentBodyText(
                            textRes = R.string.rent_corporate_prohibited_time_not_configured_description,
                        )
                        .addContentSpace16()
                        .addFloatingControlSpace16()
                        .addFloatingControlMaterialButton(
                            buttonText = R.string.rent_corporate_prohibited_time_not_configured_button,
                        )
                        .addFloatingControlSpace16(),
                    jp(20),
                )
            }

            is CarViewModel.RentEvent.ShowInfoWithText -> {
                interactor?.showInfo(Hx0.c(requireActivity(), event.errorText), jp(20))
            }

            is CarViewModel.RentEvent.Failure -> {
                aq0.a(this)
            }
        }
    }

    /**
     * The sheet controller may be null. onSheetClosed() still runs, so the interactor, view model
     * and analytics are told either way.
     */
    fun closeSheet(animations: Boolean) {
        E0?.b(animations)
        onSheetClosed()
    }

    /**
     * Returns the sheet's horizontal offset for a slide offset, kept at least MARGIN_PX from the
     * leading edge. Example (LTR, view 1080, sheet 600): offset 0 gives 1 * 480 / 2 = 240, offset
     * 1 gives 0, which is raised to MARGIN_PX. The math is in Float, so halving an odd width
     * difference is not truncated.
     */
    fun sheetTranslationX(sheet: View, slideOffset: Float): Float {
        val isRtl = sheet.resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL
        // RTL mirrors the direction. With the same widths, offset 0 gives 240 and offset 1 gives 2
        // * 480 / 2 = 480, which the cap below lowers to 480 - MARGIN_PX.
        val slideDirection = if (isRtl) slideOffset + 1 else 1 - slideOffset
        val translationX = slideDirection * (requireView().width - sheet.width) / 2

        return if (isRtl) {
            // In RTL the upper bound keeps the sheet MARGIN_PX away from the right edge. In LTR
            // the lower bound keeps it away from the left edge, even when the sheet is wider than
            // the view and the raw value is negative.
            translationX.coerceAtMost(requireView().width - sheet.width - MARGIN_PX)
        } else {
            translationX.coerceAtLeast(MARGIN_PX)
        }
    }

    fun onSheetClosed() {
        // Passes null to the interactor and reports the close to the view model with TAG, which is
        // nullable because simpleName can be null.
        interactor?.j(null)
        viewModel.onSheetClosed(TAG)
        viewModel.analytics.b("rc_pan_cld")
    }

    private fun showTooltip() {
        with(tooltipBalloon) {
            // Returns early if a tooltip is still showing, so repeated ShowTooltip events do not
            // stack balloons.
            if (this != null && isShowing) return
        }
        // Building may yield null, in which case no tooltip is shown. Otherwise it dismisses
        // itself after 3000 ms and ignores touches outside it.
        tooltipBalloon = rJ1.a(this, R.string.car_fix_package_tooltip)
            ?.setMarginHorizontalResource(R.dimen.tooltip_rent_margin_horizontal)
            ?.setArrowOrientation(ArrowOrientation.BOTTOM)
            ?.setOverlayGravity(Gravity.CENTER)
            ?.setOnBalloonClickListener(UN(this, 1))
            ?.setDismissWhenTouchOutside(false)
            ?.setAutoDismissDuration(3000L)
            ?.build()
        tooltipBalloon?.showAlignTop(binding.fixPackageIcon)
    }

    /**
     * Runs the same two steps as n0() before forwarding the warning payload to the view model.
     */
    override fun w(payload: WO.b.a.d) {
        w0()
        GD0.C(childFragmentManager)
        viewModel.onRentWarningClicked(payload)
    }

    /**
     * Never claims any request key.
     */
    override fun q(requestKey: String): Boolean = false

    /**
     * Accepts only the request key equal to args.a.
     */
    override fun k(requestKey: String): Boolean = requestKey == args.a

    override fun n0() {
        w0()
        GD0.C(childFragmentManager)
    }

    companion object {
        val TAG = CarFragment::class.simpleName

        val MARGIN_PX = Qq1.b(16)
    }
}

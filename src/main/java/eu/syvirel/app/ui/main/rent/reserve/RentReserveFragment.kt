package eu.syvirel.app.ui.main.rent.reserve

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.github.razir.progressbutton.bindProgressButton
import com.skydoves.balloon.Balloon
import eu.syvirel.app.databinding.FragmentRentReserveBinding
import eu.syvirel.app.ui.base.view.common.bottomsheet.BottomSheet
import eu.syvirel.app.ui.info.Info
import eu.syvirel.app.ui.info.InfoRequester
import eu.syvirel.app.ui.main.rent.dialog.changerent.RentStatusChangeConfirmationDialog
import eu.syvirel.app.ui.main.rent.dialog.finishrent.FinishRentDialogFragment
import eu.syvirel.app.ui.main.rent.reserve.dialog.LivenessRecognitionErrorDialogFragment
import eu.syvirel.app.ui.main.rent.reserve.dialog.MakeSelfieDialogFragment
import eu.syvirel.app.ui.main.rent.reserve.dialog.WaitingForApproveDialogFragment
import eu.syvirel.app.ui.support.SupportDialogFragment
import io.appmetrica.analytics.impl.GT
import io.appmetrica.analytics.impl.LR1
import io.appmetrica.analytics.impl.Lo
import io.appmetrica.analytics.impl.Ol1
import io.appmetrica.analytics.impl.QI1
import io.appmetrica.analytics.impl.RI1
import io.appmetrica.analytics.impl.To1
import io.appmetrica.analytics.impl.Tr
import io.appmetrica.analytics.impl.Uo1
import io.appmetrica.analytics.impl.Us
import io.appmetrica.analytics.impl.Vo1
import io.appmetrica.analytics.impl.Wo1
import io.appmetrica.analytics.impl.Wr
import io.appmetrica.analytics.impl.Ws
import io.appmetrica.analytics.impl.Xo
import io.appmetrica.analytics.impl.Xo1
import io.appmetrica.analytics.impl.Yo1
import io.appmetrica.analytics.impl.ZC
import io.appmetrica.analytics.impl.Zo1
import io.appmetrica.analytics.impl.ap1
import io.appmetrica.analytics.impl.bp1
import io.appmetrica.analytics.impl.bs
import io.appmetrica.analytics.impl.cp1
import io.appmetrica.analytics.impl.dh0
import io.appmetrica.analytics.impl.dn1
import io.appmetrica.analytics.impl.dp
import io.appmetrica.analytics.impl.dp1
import io.appmetrica.analytics.impl.ep1
import io.appmetrica.analytics.impl.et0
import io.appmetrica.analytics.impl.fm1
import io.appmetrica.analytics.impl.fp1
import io.appmetrica.analytics.impl.g61
import io.appmetrica.analytics.impl.iK2
import io.appmetrica.analytics.impl.ip
import io.appmetrica.analytics.impl.ip1
import io.appmetrica.analytics.impl.mp
import io.appmetrica.analytics.impl.pQ1
import io.appmetrica.analytics.impl.pp
import io.appmetrica.analytics.impl.wv
import ru.belkacar.belkacar.R
import ru.fendatia.cbr.core.CBRMobileSDK

class RentReserveFragment :
    et0(R.layout.fragment_rent_reserve) {

    companion object {
        /**
         * simpleName is nullable, so TAG is a String?.
         */
        val TAG = RentReserveFragment::class.simpleName
    }

    interface Interactor : InfoRequester {
        fun showMessage(message: String)
        fun setLoading(loading: Boolean)
        fun onClose()
        fun onResult(rentAction: dn1)

        fun openPdf(url: String)
    }

    var balloon: Balloon? = null
    var interactor: Interactor? = null
    var parentInteractor: fm1? = null

    fun showSupportDialog() {
        SupportDialogFragment.newInstance(
            "rent_res_pan_support_chat_btn_clk",
            "rent_res_pan_support_call_btn_clk",
        ).show(childFragmentManager, SupportDialogFragment.TAG)
    }

    val vb: FragmentRentReserveBinding by wv.O(
        this,
        FragmentRentReserveBinding::class.java,
        pQ1.a_6
    )

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A null parent leaves interactor null, so every call through it is skipped. A parent that
        // is present must implement Interactor, or attaching fails with IllegalStateException.
        parentFragment.let {
            if (it != null && it !is Interactor) {
                error("Cannot find ${RentReserveFragment::class.simpleName} interactor")
            }
            interactor = it as Interactor?
        }
        // The same parent must also implement fm1. Attaching without both would leave one of the
        // two callbacks unusable.
        parentFragment.let {
            if (it != null && it !is fm1) {
                error("Cannot find ${RentReserveFragment::class.simpleName} interactor")
            }
            parentInteractor = it as fm1?
        }
    }

    /**
     * References are cleared before super so that no callback reaches a parent this fragment is no
     * longer attached to.
     */
    override fun onDetach() {
        interactor = null
        parentInteractor = null
        super.onDetach()
    }

    /**
     * The view model is scoped to this fragment and survives recreation of its view.
     */
    val viewModel: RentReserveViewModel by viewModels()

    var bottomSheetDialog: ZC? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This observes the fragment's lifecycle rather than viewLifecycleOwner, so the view model
        // keeps getting events while the view is destroyed and recreated.
        lifecycle.addObserver(viewModel)

        // This must run before any progress is drawn on the finish button.
        bindProgressButton(vb.finishButton)
        LR1.d(vb.panel, 0L, Yo1(this, 2), 2)

        c2(vb.sheetIndicator).apply {
            addTransitionListener(
                BottomSheet.State.HALF_EXPANDED,
                BottomSheet.State.COLLAPSED,
                pp(6)
            )

            addTransitionListener(
                BottomSheet.State.HALF_EXPANDED,
                BottomSheet.State.EXPANDED,
                Us(8)
            )
        }

        LR1.l(vb.blinkButton, iK2.h(lifecycle).b, 0L, null, bp1(this, 0), 14)

        LR1.l(vb.warmButton, iK2.h(lifecycle).b, 0L, null, cp1(this, 0), 14)

        LR1.l(vb.coolButton, iK2.h(lifecycle).b, 0L, null, To1(this, 1), 14)

        b2().apply {
            addListener(Uo1(this@RentReserveFragment, 1))
            addStateListener(BottomSheet.State.EXPANDED, Vo1(this@RentReserveFragment, 1))
            addStateListener(BottomSheet.State.COLLAPSED, Wo1(this@RentReserveFragment, 2))
        }

        vb.prepareButton.setOnCancelListener(Ws(27, this))

        vb.prepareButton.setOnDoneListener(fp1(this, 1))

        LR1.l(vb.finishButton, iK2.h(lifecycle).b, 0L, null, bp1(this, 2), 14)

        LR1.l(vb.supportButton, iK2.h(lifecycle).b, 0L, null, cp1(this, 1), 14)

        LR1.l(vb.refillGuideButton, iK2.h(lifecycle).b, 0L, null, To1(this, 2), 14)

        LR1.l(vb.menuButton, iK2.h(lifecycle).b, 0L, null, Uo1(this, 0), 14)

        // All observers use viewLifecycleOwner, so they are removed with the view and not stacked
        // again when it is recreated.
        viewModel.action.observe(viewLifecycleOwner, Vo1(this, 0))

        viewModel.state.observe(viewLifecycleOwner, Wo1(this, 0))

        viewModel.carState.observe(viewLifecycleOwner, Xo1(this, 0))

        viewModel.timerState.observe(viewLifecycleOwner, Yo1(this, 0))

        viewModel.loadingState.observe(viewLifecycleOwner, Lo(23, this))

        viewModel.prepareState.observe(viewLifecycleOwner, dp(23, this))

        viewModel.buttonsState.observe(viewLifecycleOwner, Zo1(this, 0))

        viewModel.tariffState.observe(viewLifecycleOwner, ap1(this, 0))

        viewModel.locationState.observe(viewLifecycleOwner, Wo1(this, 1))

        viewModel.priceState.observe(viewLifecycleOwner, Xo1(this, 1))

        viewModel.hintState.observe(viewLifecycleOwner, Yo1(this, 1))

        // One-shot events from the view model
        dh0.b(viewModel.events, viewLifecycleOwner) { event ->
            when (event) {
                is RentReserveViewModel.Event.LowFuel -> {
                    when (event.warmState) {
                        RentReserveViewModel.ClimateMode.WARMING ->
                            QI1.b(
                                this,
                                RI1.ERROR,
                                R.string.rent_toast_error_low_fuel_for_warming
                            )

                        RentReserveViewModel.ClimateMode.COOLING ->
                            QI1.b(
                                this,
                                RI1.ERROR,
                                R.string.rent_toast_error_low_fuel_for_cooling
                            )
                    }
                }

                is RentReserveViewModel.Event.AlreadyActive -> {
                    when (event.warmState) {
                        RentReserveViewModel.ClimateMode.WARMING ->
                            QI1.b(
                                this,
                                RI1.ERROR,
                                R.string.rent_toast_error_already_warm
                            )

                        RentReserveViewModel.ClimateMode.COOLING ->
                            QI1.b(
                                this,
                                RI1.ERROR,
                                R.string.rent_toast_error_already_cool
                            )
                    }
                }

                is RentReserveViewModel.Event.SystemAction -> {
                    // Context is null once the fragment is detached, and the action is dropped in
                    // that case.
                    context?.let { GT.o(it, event.typePattern) }
                }

                RentReserveViewModel.Event.UserVerified -> {
                    QI1.b(
                        this,
                        RI1.SUCCESS,
                        R.string.rent_liveness_user_verified_toast
                    )
                }

                RentReserveViewModel.Event.DismissDialog -> {
                    // Only the sheet held in bottomSheetDialog is closed. The finish and
                    // status-change dialogs are never stored there, so they stay open.
                    bottomSheetDialog?.dismiss()
                }

                RentReserveViewModel.Event.WaitingForApprove -> {
                    // The sheet tracked so far is dismissed before it is replaced, because only
                    // the latest sheet stays reachable for DismissDialog.
                    bottomSheetDialog?.dismiss()
                    // This key is shared with the finish-rent dialog, and the fragment manager
                    // keeps one listener per key, so the handler registered last is the one that
                    // receives the result.
                    childFragmentManager.setFragmentResultListener(
                        "REQUEST_KEY_FINISH_RENT_ACTION",
                        viewLifecycleOwner,
                        ep1(0, this)
                    )
                    bottomSheetDialog = WaitingForApproveDialogFragment()
                    bottomSheetDialog?.show(childFragmentManager, null)
                }

                is RentReserveViewModel.Event.LaunchVerification -> {
                    val onActionResult = bp1(this, 1)
                    // requireActivity throws if the fragment is no longer attached when this event
                    // arrives. The token and key come from the event itself.
                    CBRMobileSDK.Builder(requireActivity())
                        .withBaseUrl("https://api.fendatia.ru")
                        .withAccessToken(event.tokenResponse, event.pubKey)
                        .withDebug(false)
                        .withHandlers(ip(19), null, null, Tr(2, onActionResult))
                        .build()
                        .launch()
                }

                is RentReserveViewModel.Event.ConfirmFinish -> {
                    val statusChange = event.statusChange
                    // With no status change, a plain finish confirmation is shown. Otherwise the
                    // user confirms the specific status change first.
                    if (statusChange == null) {
                        // Replaces any listener left on this key by the waiting-for-approve sheet,
                        // so the finish dialog's result is not routed to that sheet's handler.
                        childFragmentManager.setFragmentResultListener(
                            "REQUEST_KEY_FINISH_RENT_ACTION",
                            viewLifecycleOwner,
                            mp(24, this)
                        )
                        FinishRentDialogFragment.newInstance(
                            "rent_res_pan_finish_dialog_cxl_btn_clk"
                        ).show(childFragmentManager, null)
                    } else {
                        childFragmentManager.setFragmentResultListener(
                            "REQUEST_KEY_RENT_STATUS_CHANGE_CONFIRMATION_ACTION",
                            viewLifecycleOwner,
                            Xo(18, this)
                        )
                        RentStatusChangeConfirmationDialog.newInstance(statusChange)
                            .show(childFragmentManager, null)
                    }
                }

                is RentReserveViewModel.Event.LivenessError -> {
                    bottomSheetDialog?.dismiss()
                    childFragmentManager.setFragmentResultListener(
                        "REQUEST_KEY_LIVENESS_RECOGNITION_ERROR_ACTION",
                        viewLifecycleOwner,
                        Ol1(2, this)
                    )
                    val dialog = LivenessRecognitionErrorDialogFragment.newInstance(event.withSupportButton)
                    // The dialog is stored before it is shown, so a DismissDialog event that
                    // arrives right away can still close it.
                    bottomSheetDialog = dialog
                    dialog.show(childFragmentManager, null)
                }

                RentReserveViewModel.Event.MakeSelfie -> {
                    // The prepare button is returned to its initial state before the selfie sheet
                    // takes over the flow.
                    vb.prepareButton.reset()
                    bottomSheetDialog?.dismiss()
                    childFragmentManager.setFragmentResultListener(
                        "REQUEST_KEY_MAKE_SELFIE_ACTION",
                        viewLifecycleOwner,
                        com.appsflyer.internal.f(29, this)
                    )
                    bottomSheetDialog = MakeSelfieDialogFragment()
                    bottomSheetDialog?.show(childFragmentManager, null)
                }

                is RentReserveViewModel.Event.NoSignal -> {
                    // Nothing is shown when there is no interactor. The outcome, either finish or
                    // retry, comes back through ap1(this, 1).
                    interactor?.requestInfo(
                        Info()
                            .addContentSpace48()
                            .addContentH1Text(
                                text1 = R.string.rent_no_signal_from_car_error_title,
                                paddingHorizontalRes = R.dimen.indent_32,
                                paddingBottomRes = R.dimen.indent_32,
                            )
                            .addContentSpace32()
                            .addContentBodyText(
                                text1 = R.string.rent_no_signal_from_car_to_prepare_error_description,
                                paddingHorizontalRes = R.dimen.indent_32,
                                paddingBottomRes = R.dimen.indent_32,
                            )
                            .addContentSpace16()
                            .addFloatingControlSpace16()
                            .addFloatingControlMaterialOutlinedButton(
                                action = bs.FinishRent,
                                textRes = R.string.rent_no_signal_from_car_finish_button
                            )
                            .addFloatingControlSpace12()
                            .addFloatingControlMaterialButton(
                                action = bs.RetryAction,
                                textRes = R.string.rent_retry_button
                            )
                            .addFloatingControlSpace24(),
                        ap1(this, 1)
                    )
                }

                is RentReserveViewModel.Event.TooFarFromCar -> {
                    QI1.b(
                        this,
                        RI1.ERROR,
                        R.string.rent_too_far_from_the_car_error_title
                    )
                }

                is RentReserveViewModel.Event.TelematicsError -> {
                    QI1.b(
                        this,
                        RI1.ERROR,
                        R.string.rent_telematics_error_title
                    )
                }

                is RentReserveViewModel.Event.Unknown -> {
                    QI1.b(
                        this,
                        RI1.ERROR,
                        R.string.error_toast_something_went_wrong
                    )
                }
            }
        }
    }

    /**
     * These are built at construction and hold a reference to this fragment for its whole
     * lifetime.
     */
    val binders = g61().apply {
        a = To1(this@RentReserveFragment, 0)
    }

    val panelAction = g61().apply {
        a = Wr(22, this@RentReserveFragment)
        b = dp1(this@RentReserveFragment, 0)
        c = fp1(this@RentReserveFragment, 0)
    }

    val reserveAction = g61().apply {
        a = dp1(this@RentReserveFragment, 1)
    }

    /**
     * Arguments are read lazily on first access, and that access throws if the fragment was
     * created without arguments.
     */
    val navArgs: ip1 by navArgs()
}

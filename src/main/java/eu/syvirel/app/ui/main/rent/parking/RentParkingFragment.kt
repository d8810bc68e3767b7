package eu.syvirel.app.ui.main.rent.parking

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.view.doOnPreDraw
import androidx.fragment.app.viewModels
import com.appsflyer.internal.d
import com.appsflyer.internal.k
import com.github.razir.progressbutton.bindProgressButton
import eu.syvirel.app.databinding.FragmentRentParkingBinding
import eu.syvirel.app.ui.base.view.common.bottomsheet.BottomSheetTransitions.State.COLLAPSED
import eu.syvirel.app.ui.base.view.common.bottomsheet.BottomSheetTransitions.State.EXPANDED
import eu.syvirel.app.ui.camera.PhotoProcessor
import eu.syvirel.app.ui.info.InfoRequester
import eu.syvirel.app.ui.main.rent.dialog.changerent.RentStatusChangeConfirmationDialog
import eu.syvirel.app.ui.main.rent.dialog.finishrent.FinishRentDialogFragment
import io.appmetrica.analytics.impl.AX0
import io.appmetrica.analytics.impl.DI
import io.appmetrica.analytics.impl.GT
import io.appmetrica.analytics.impl.Gm1
import io.appmetrica.analytics.impl.Hx0
import io.appmetrica.analytics.impl.Kr
import io.appmetrica.analytics.impl.LR1
import io.appmetrica.analytics.impl.Pt
import io.appmetrica.analytics.impl.QI1
import io.appmetrica.analytics.impl.RI1
import io.appmetrica.analytics.impl.TC
import io.appmetrica.analytics.impl.To
import io.appmetrica.analytics.impl.WF
import io.appmetrica.analytics.impl.Wr
import io.appmetrica.analytics.impl.an1
import io.appmetrica.analytics.impl.bt0
import io.appmetrica.analytics.impl.cO
import io.appmetrica.analytics.impl.dh0
import io.appmetrica.analytics.impl.en1
import io.appmetrica.analytics.impl.fm1
import io.appmetrica.analytics.impl.fn1
import io.appmetrica.analytics.impl.g61
import io.appmetrica.analytics.impl.gn1
import io.appmetrica.analytics.impl.hn1
import io.appmetrica.analytics.impl.iK2
import io.appmetrica.analytics.impl.in1
import io.appmetrica.analytics.impl.jn1
import io.appmetrica.analytics.impl.jp
import io.appmetrica.analytics.impl.kn1
import io.appmetrica.analytics.impl.kp
import io.appmetrica.analytics.impl.ln1
import io.appmetrica.analytics.impl.lp
import io.appmetrica.analytics.impl.mn1
import io.appmetrica.analytics.impl.nn1
import io.appmetrica.analytics.impl.np
import io.appmetrica.analytics.impl.pQ1
import io.appmetrica.analytics.impl.vE
import io.appmetrica.analytics.impl.wE
import io.appmetrica.analytics.impl.wv
import ru.belkacar.belkacar.R

class RentParkingFragment : bt0(R.layout.fragment_rent_parking) {

    companion object {
        @JvmField
        val TAG: String = RentParkingFragment::class.simpleName!!
    }

    // region interactor
    var interactor: RentParkingInteractor? = null
    var sheetHost: fm1? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // A null parent is allowed, and the cast then yields null, so `interactor` stays null and
        // every `interactor?.` call below does nothing. Any non-null parent must implement the
        // interface or attaching fails.
        check(parentFragment == null || parentFragment is RentParkingInteractor) {
            "Cannot find ${RentParkingFragment::class.simpleName} interactor"
        }
        interactor = parentFragment as RentParkingInteractor?

        check(parentFragment == null || parentFragment is fm1) {
            "Cannot find ${RentParkingFragment::class.simpleName} interactor"
        }
        sheetHost = parentFragment as fm1?
    }

    /**
     * Both references are dropped before `super.onDetach()`, so the parent is not held after
     * detaching. Callbacks that arrive later see null and skip their work.
     */
    override fun onDetach() {
        interactor = null
        sheetHost = null
        super.onDetach()
    }

    interface RentParkingInteractor : InfoRequester, PhotoProcessor {
        fun setLoading(isLoading: Boolean)
        fun openPdf(url: String)
        fun handleLink(link: String)
        fun onClose()
    }
    // endregion

    val vb: FragmentRentParkingBinding by wv.O(this, FragmentRentParkingBinding::class.java, pQ1.a_6)
    val viewModel by viewModels<RentParkingViewModel>()

    val bottomSheetMain = g61().apply { a = en1(this@RentParkingFragment, 0) }
    val bottomSheetRent = g61().apply { a = jn1(this@RentParkingFragment, 0) }
    val bottomSheetInfo = g61().apply { a = mn1(this@RentParkingFragment, 0) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This uses the fragment lifecycle, not the view lifecycle. When the view is recreated,
        // adding the same observer again does not register it twice.
        lifecycle.addObserver(viewModel)
        // These buttons show progress later, so each must be bound here before that happens.
        bindProgressButton(vb.btnMain)
        bindProgressButton(vb.tvWarm)
        bindProgressButton(vb.tvCool)
        bindProgressButton(vb.btnFinishCollapsed)
        bindProgressButton(vb.btnFinishExpanded)

        // The sheet's bottom edge is only known after layout, so the host is updated once, just
        // before the first draw. With no sheet host this step is skipped.
        vb.clBottomSheet.doOnPreDraw {
            sheetHost?.let { host ->
                fm1.a.a(host, WF.a.b(vb.clBottomSheet.bottom, 63), 4)
            }
        }

        c2(vb.flSheetHeader).onTransition(COLLAPSED, EXPANDED, Pt(4))
        val bottomSheet = c2(vb.clBottomSheet)
        bottomSheet.onTransition(EXPANDED, COLLAPSED, DI(this, 2))
        bottomSheet.onState(EXPANDED, hn1(this, 1))
        bottomSheet.onState(COLLAPSED, kn1(this, 0))
        c2(vb.flSheetContent).onTransition(COLLAPSED, EXPANDED, cO(this, 3))

        LR1.l(vb.iSellCar, iK2.h(lifecycle).b, 0L, null, ln1(this, 0), 14)

        val tvWarm = vb.tvWarm
        vE.a(tvWarm, wE.START)
        vE.b(tvWarm, wE.START)
        LR1.l(tvWarm, iK2.h(lifecycle).b, 0L, null, Wr(20, this), 14)
        val tvCool = vb.tvCool
        vE.a(tvCool, wE.START)
        vE.b(tvCool, wE.START)
        LR1.l(tvCool, iK2.h(lifecycle).b, 0L, null, en1(this, 1), 14)

        val btnFinishCollapsed = vb.btnFinishCollapsed
        vE.a(btnFinishCollapsed, wE.END)
        vE.b(btnFinishCollapsed, wE.END)
        LR1.l(btnFinishCollapsed, iK2.h(lifecycle).b, 0L, null, k(26, this), 14)
        val btnFinishExpanded = vb.btnFinishExpanded
        vE.a(btnFinishExpanded, wE.END)
        vE.b(btnFinishExpanded, wE.END)
        LR1.l(btnFinishExpanded, iK2.h(lifecycle).b, 0L, null, jn1(this, 1), 14)

        LR1.l(vb.ibBack, iK2.h(lifecycle).b, 0L, null, TC(25, this), 14)
        LR1.l(vb.flNavigation, iK2.h(lifecycle).b, 0L, null, mn1(this, 1), 14)
        LR1.l(vb.ivPlanOpen, iK2.h(lifecycle).b, 0L, null, nn1(0, this), 14)
        LR1.l(vb.btnMain, iK2.h(lifecycle).b, 0L, null, an1(1, this), 14)
        LR1.l(vb.flSpace, iK2.h(lifecycle).b, 0L, null, ln1(this, 1), 14)

        val bottomSheetHost = b2()
        bottomSheetHost.onState(COLLAPSED, in1(this, 1))
        bottomSheetHost.onState(EXPANDED, fn1(this, 0))

        // Observers are tied to `viewLifecycleOwner`, so they are removed with the view and do not
        // pile up when the view is recreated.
        viewModel.viewData.observe(viewLifecycleOwner, To(25, this))
        viewModel.stateData.observe(viewLifecycleOwner, gn1(this, 0))
        viewModel.loadingData.observe(viewLifecycleOwner, hn1(this, 0))
        viewModel.intentData.observe(viewLifecycleOwner, kp(22, this))
        viewModel.navigationData.observe(viewLifecycleOwner, lp(28, this))
        viewModel.placeData.observe(viewLifecycleOwner, in1(this, 0))
        viewModel.toastData.observe(viewLifecycleOwner, Kr(28, this))
        viewModel.remindingData.observe(viewLifecycleOwner, fn1(this, 1))
        viewModel.imagesData.observe(viewLifecycleOwner, gn1(this, 1))

        // Events are collected only while the view lifecycle is active.
        dh0.b(viewModel.events, viewLifecycleOwner) { event: RentParkingViewModel.Event ->
            when (event) {
                is RentParkingViewModel.Event.Cooling -> when (event.mode.ordinal) {
                    0 -> QI1.b(this, RI1.ERROR, R.string.rent_toast_error_low_fuel_for_warming)
                    1 -> QI1.b(this, RI1.ERROR, R.string.rent_toast_error_low_fuel_for_cooling)
                    else -> throw AX0(0)
                }
                is RentParkingViewModel.Event.Already -> when (event.mode.ordinal) {
                    0 -> QI1.b(this, RI1.ERROR, R.string.rent_toast_error_already_warm)
                    1 -> QI1.b(this, RI1.ERROR, R.string.rent_toast_error_already_cool)
                    else -> throw AX0(0)
                }
                is RentParkingViewModel.Event.Message -> context?.let { GT.o(it, event.text) }
                RentParkingViewModel.Event.PhotoUploaded ->
                    QI1.b(this, RI1.SUCCESS, R.string.rent_toast_photo_is_uploaded)
                RentParkingViewModel.Event.TooFar ->
                    QI1.b(this, RI1.ERROR, R.string.rent_too_far_from_the_car_error_title)
                RentParkingViewModel.Event.Error ->
                    QI1.b(this, RI1.ERROR, R.string.error_toast_something_went_wrong)
                is RentParkingViewModel.Event.Dialog -> {
                    val confirmation = event.confirmation
                    if (confirmation != null) {
                        // The listener is registered before the dialog is shown, so its result is
                        // not missed. A second registration under the same key replaces the first.
                        childFragmentManager.setFragmentResultListener(
                            "REQUEST_KEY_RENT_STATUS_CHANGE_CONFIRMATION_ACTION",
                            viewLifecycleOwner,
                            d(22, this)
                        )
                        RentStatusChangeConfirmationDialog.newInstance(confirmation)
                            .show(childFragmentManager, null)
                    } else {
                        // Events with no confirmation open the finish dialog instead.
                        childFragmentManager.setFragmentResultListener(
                            "REQUEST_KEY_FINISH_RENT_ACTION",
                            viewLifecycleOwner,
                            np(29, this)
                        )
                        FinishRentDialogFragment.newInstance("rent_park_pan_finish_dialog_cxl_btn_clk")
                            .show(childFragmentManager, null)
                    }
                }
                is RentParkingViewModel.Event.Info -> {
                    // Only status `FINISHED` takes the first branch. Every other status gets the
                    // second. With no interactor, nothing is requested.
                    interactor?.requestInfo(
                        if (event.status == Gm1.n.FINISHED) Hx0.b() else Hx0.a(),
                        gn1(this, 2)
                    )
                }
                is RentParkingViewModel.Event.FinishInfo -> {
                    interactor?.requestInfo(
                        if (event.status == Gm1.n.FINISHED) Hx0.e() else Hx0.f(),
                        jp(20)
                    )
                }
            }
        }
    }
}

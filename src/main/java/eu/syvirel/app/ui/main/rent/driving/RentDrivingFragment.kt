package eu.syvirel.app.ui.main.rent.driving

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import by.kirich1409.viewbindingdelegate.viewBinding
import com.appsflyer.internal.f
import com.appsflyer.internal.k
import com.github.razir.progressbutton.bindProgressButton
import eu.syvirel.app.databinding.FragmentRentDrivingBinding
import eu.syvirel.app.ui.base.view.common.bottomsheet.SheetTransitions.State.COLLAPSED
import eu.syvirel.app.ui.base.view.common.bottomsheet.SheetTransitions.State.EXPANDED
import eu.syvirel.app.ui.camera.PhotoProcessor
import eu.syvirel.app.ui.info.InfoRequester
import eu.syvirel.app.ui.main.rent.dialog.changerent.RentStatusChangeConfirmationDialog
import eu.syvirel.app.ui.main.rent.dialog.finishrent.FinishRentDialogFragment
import io.appmetrica.analytics.impl.GT
import io.appmetrica.analytics.impl.Gm1
import io.appmetrica.analytics.impl.Hx0
import io.appmetrica.analytics.impl.IO
import io.appmetrica.analytics.impl.Ir
import io.appmetrica.analytics.impl.LR1
import io.appmetrica.analytics.impl.Lo
import io.appmetrica.analytics.impl.Nr
import io.appmetrica.analytics.impl.Nt
import io.appmetrica.analytics.impl.QI1
import io.appmetrica.analytics.impl.RI1
import io.appmetrica.analytics.impl.To
import io.appmetrica.analytics.impl.Tr
import io.appmetrica.analytics.impl.Vs
import io.appmetrica.analytics.impl.WF
import io.appmetrica.analytics.impl.Wr
import io.appmetrica.analytics.impl.Ws
import io.appmetrica.analytics.impl.Xr
import io.appmetrica.analytics.impl.Yo
import io.appmetrica.analytics.impl.Ys0
import io.appmetrica.analytics.impl.cO
import io.appmetrica.analytics.impl.dh0
import io.appmetrica.analytics.impl.fm1
import io.appmetrica.analytics.impl.g61
import io.appmetrica.analytics.impl.hp
import io.appmetrica.analytics.impl.iK2
import io.appmetrica.analytics.impl.jp
import io.appmetrica.analytics.impl.kp
import io.appmetrica.analytics.impl.lp
import io.appmetrica.analytics.impl.nm1
import io.appmetrica.analytics.impl.np
import io.appmetrica.analytics.impl.om1
import io.appmetrica.analytics.impl.pm1
import io.appmetrica.analytics.impl.qm1
import io.appmetrica.analytics.impl.s11
import io.appmetrica.analytics.impl.vE
import io.appmetrica.analytics.impl.wE
import io.appmetrica.analytics.impl.xN
import ru.belkacar.belkacar.R

class RentDrivingFragment : Ys0(R.layout.fragment_rent_driving) {

    /**
     * The parent fragment implements this; every call goes through a nullable reference.
     */
    interface Host : InfoRequester, IO, PhotoProcessor {

        fun handleLink(link: String)

        fun setLoading(loading: Boolean)

        fun onClose()

        fun openPdf(url: String)
    }

    private val vb: FragmentRentDrivingBinding by viewBinding()

    private val viewModel by viewModels<RentDrivingViewModel>()

    private val topSheetHolder = g61().apply {
        a = Nt(24, this@RentDrivingFragment)
    }

    private val bottomSheetHolder = g61().apply {
        a = Nr(28, this@RentDrivingFragment)
    }

    private var host: Host? = null

    private var hostCallbacks: fm1? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The parent fragment may be absent or must implement Host; any other parent fails here
        // with IllegalStateException. With no parent, host stays null and every host?. call below
        // does nothing.
        parentFragment.let { fragment ->
            check(fragment == null || fragment is Host) { "Cannot find $simpleName interactor" }

            host = fragment as? Host
        }
        // The same rule applies separately for fm1. One parent may serve as both Host and
        // callbacks, or the callbacks may stay null.
        parentFragment.let { fragment ->
            check(fragment == null || fragment is fm1) { "Cannot find $simpleName interactor" }

            hostCallbacks = fragment as? fm1
        }
    }

    /**
     * These references are cleared so a detached fragment no longer reaches its parent.
     * BottomInsetRunnable then finds hostCallbacks null and reports nothing.
     */
    override fun onDetach() {
        host = null

        hostCallbacks = null

        super.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The view model follows the fragment lifecycle, not the view lifecycle. LifecycleRegistry
        // ignores an observer that is already added, so view recreation does not register it
        // twice.
        lifecycle.addObserver(viewModel)

        // Each button must be bound before progress is shown on it, so its progress drawables
        // follow this fragment's lifecycle.
        bindProgressButton(vb.newDefect)

        bindProgressButton(vb.parkCollapsed)

        bindProgressButton(vb.parkExpanded)

        bindProgressButton(vb.finishCollapsed)

        bindProgressButton(vb.finishExpanded)

        // The view may not be laid out yet, so bottom can still be 0 here. BottomInsetRunnable
        // reads it again when run, passing 6 instead of 4.
        hostCallbacks?.let { fm1.a.a(it, WF.a.b(vb.collapsed.bottom, 63), 4) }
        val collapsed = vb.collapsed
        s11.a(collapsed, BottomInsetRunnable(collapsed, this))

        c2(vb.sheetIndicator).initCollapsedOrExpandedByDefault(COLLAPSED, EXPANDED, Vs(3))

        val collapsedSheet = c2(vb.collapsed)
        collapsedSheet.initCollapsedOrExpandedByDefault(EXPANDED, COLLAPSED, Tr(5, this))
        collapsedSheet.handleStateUpdates(EXPANDED, nm1(this, 0))
        collapsedSheet.handleStateUpdates(COLLAPSED, om1(this, 0))

        c2(vb.expanded).initCollapsedOrExpandedByDefault(COLLAPSED, EXPANDED, cO(this, 2))

        LR1.l(vb.menu, iK2.h(lifecycle).b, 0L, null, Ir(19, this), 14)

        val parkCollapsed = vb.parkCollapsed
        vE.a(parkCollapsed, wE.START)
        vE.b(parkCollapsed, wE.START)
        LR1.l(parkCollapsed, iK2.h(lifecycle).b, 0L, null, Wr(18, this), 14)

        val parkExpanded = vb.parkExpanded
        vE.a(parkExpanded, wE.START)
        vE.b(parkExpanded, wE.START)
        LR1.l(parkExpanded, iK2.h(lifecycle).b, 0L, null, Xr(19, this), 14)

        val finishCollapsed = vb.finishCollapsed
        vE.a(finishCollapsed, wE.END)
        vE.b(finishCollapsed, wE.END)
        LR1.l(finishCollapsed, iK2.h(lifecycle).b, 0L, null, k(24, this), 14)

        val finishExpanded = vb.finishExpanded
        vE.a(finishExpanded, wE.END)
        vE.b(finishExpanded, wE.END)
        LR1.l(finishExpanded, iK2.h(lifecycle).b, 0L, null, Ws(24, this), 14)

        LR1.l(vb.newDefect, iK2.h(lifecycle).b, 0L, null, pm1(this, 0), 14)

        LR1.l(vb.support, iK2.h(lifecycle).b, 0L, null, pm1(this, 1), 14)

        b2().apply {
            handleStateUpdates(COLLAPSED, nm1(this@RentDrivingFragment, 1))
            handleStateUpdates(EXPANDED, om1(this@RentDrivingFragment, 1))
        }

        // Observers are tied to the view lifecycle, so a recreated view does not stack duplicate
        // observers.
        viewModel.unreadMessagesLiveData.observe(viewLifecycleOwner, Observer(kp(20, this)))

        viewModel.rentLiveData.observe(viewLifecycleOwner, Observer(lp(26, this)))

        viewModel.userLiveData.observe(viewLifecycleOwner, Observer(Yo(19, this)))

        viewModel.loadingLiveData.observe(viewLifecycleOwner, Observer(qm1(this, 1)))

        viewModel.uploadingLiveData.observe(viewLifecycleOwner, Observer(hp(22, this)))

        viewModel.finishingLiveData.observe(viewLifecycleOwner, Observer(To(24, this)))

        dh0.b(viewModel.commandFlow, viewLifecycleOwner) { command ->
            when (command) {
                RentDrivingViewModel.Command.ReviewSubmitted ->
                    QI1.b(this@RentDrivingFragment, RI1.SUCCESS, R.string.rent_toast_photo_is_uploaded)

                RentDrivingViewModel.Command.Dismissed ->
                    QI1.b(this@RentDrivingFragment, RI1.ERROR, R.string.rent_too_far_from_the_car_error_title)

                RentDrivingViewModel.Command.Failed ->
                    QI1.b(this@RentDrivingFragment, RI1.ERROR, R.string.error_toast_something_went_wrong)

                is RentDrivingViewModel.Command.Vibrate ->
                    context?.let { GT.o(it, command.pattern) }

                is RentDrivingViewModel.Command.FinishConfirmation -> {
                    // A non-null rentStatus opens the status-change dialog, and null opens the
                    // finish dialog. Each listener is registered before show so the dialog's
                    // result has a receiver. Registering again under the same key replaces the
                    // earlier listener, and it is removed when the view is destroyed.
                    command.rentStatus?.let { rentStatus ->
                        childFragmentManager.setFragmentResultListener(
                            "REQUEST_KEY_RENT_STATUS_CHANGE_CONFIRMATION_ACTION",
                            viewLifecycleOwner,
                            np(27, this@RentDrivingFragment),
                        )

                        RentStatusChangeConfirmationDialog.newInstance(rentStatus).show(childFragmentManager, null)
                    } ?: run {
                        childFragmentManager.setFragmentResultListener(
                            "REQUEST_KEY_FINISH_RENT_ACTION",
                            viewLifecycleOwner,
                            f(26, this@RentDrivingFragment),
                        )

                        FinishRentDialogFragment.newInstance("rent_drive_pan_finish_dialog_cxl_btn_clk")
                            .show(childFragmentManager, null)
                    }
                }

                is RentDrivingViewModel.Command.FilterSelection -> {
                    // This is skipped when there is no Host parent, so the filter result callback
                    // never runs.
                    host?.p(command.filters, xN(5, command, this@RentDrivingFragment))
                }

                is RentDrivingViewModel.Command.ModeSelection -> {
                    host?.requestInfo(
                        when (command.rentStatus) {
                            // A FINISHED rent asks for a different info request than every other
                            // status.
                            Gm1.n.FINISHED -> Hx0.b()
                            else -> Hx0.a()
                        },
                        Lo(21, this@RentDrivingFragment),
                    )
                }

                is RentDrivingViewModel.Command.ModeChange -> {
                    host?.requestInfo(
                        when (command.rentStatus) {
                            // The choice follows the same rule as ModeSelection, with its own pair
                            // of requests.
                            Gm1.n.FINISHED -> Hx0.e()
                            else -> Hx0.f()
                        },
                        jp(20),
                    )
                }
            }
        }
    }

    companion object {

        @JvmField
        val simpleName = RentDrivingFragment::class.simpleName

        /**
         * bottom is read when this is called, not when the runnable was created. Nothing is
         * reported once hostCallbacks is cleared.
         */
        fun ConstraintLayout.reportBottomInset(fragment: RentDrivingFragment) {
            fragment.hostCallbacks?.let { fm1.a.a(it, WF.a.b(bottom, 63), 6) }
        }
    }

    /**
     * Holds the layout and fragment strongly until it runs, so a late run only reaches the
     * fragment's current hostCallbacks.
     */
    class BottomInsetRunnable(

        val layout: ConstraintLayout,

        val fragment: RentDrivingFragment,

    ) : Runnable {

        override fun run() {
            layout.reportBottomInset(fragment)
        }
    }
}

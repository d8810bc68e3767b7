package eu.syvirel.app.ui.main.rent.refill.ingasstation

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.appsflyer.internal.d
import eu.syvirel.app.databinding.FragmentRefillCardBinding
import eu.syvirel.app.ui.info.InfoRequester
import eu.syvirel.app.ui.main.rent.refill.CancelRefillDialogFragment
import io.appmetrica.analytics.impl.GT
import io.appmetrica.analytics.impl.Gm1
import io.appmetrica.analytics.impl.Hx0
import io.appmetrica.analytics.impl.IO
import io.appmetrica.analytics.impl.Kr
import io.appmetrica.analytics.impl.LR1
import io.appmetrica.analytics.impl.Nt
import io.appmetrica.analytics.impl.QI1
import io.appmetrica.analytics.impl.RI1
import io.appmetrica.analytics.impl.To
import io.appmetrica.analytics.impl.Us0
import io.appmetrica.analytics.impl.Vo
import io.appmetrica.analytics.impl.WF
import io.appmetrica.analytics.impl.Wj1
import io.appmetrica.analytics.impl.Ws
import io.appmetrica.analytics.impl.Xj1
import io.appmetrica.analytics.impl.Yj1
import io.appmetrica.analytics.impl.Yo
import io.appmetrica.analytics.impl.dh0
import io.appmetrica.analytics.impl.fm1
import io.appmetrica.analytics.impl.g61
import io.appmetrica.analytics.impl.hp
import io.appmetrica.analytics.impl.iK2
import io.appmetrica.analytics.impl.jp
import io.appmetrica.analytics.impl.lp
import io.appmetrica.analytics.impl.nC
import io.appmetrica.analytics.impl.np
import io.appmetrica.analytics.impl.pQ1
import io.appmetrica.analytics.impl.s11
import io.appmetrica.analytics.impl.wv

class RefillInGasStationFragment : Us0(ru.belkacar.belkacar.R.layout.fragment_refill_card), nC {

    /**
     * Callbacks into the parent fragment that owns the refill steps. Both this role and fm1 are
     * taken from the same parent fragment.
     */
    interface Interactor : InfoRequester, IO {
        fun moveToStep(currentStatus: Gm1.n, nextStatus: Gm1.n)
        fun setLoading(loading: Boolean)
        fun setButtonsEnabled(enabled: Boolean)
    }

    private var interactor: Interactor? = null
    private var host: fm1? = null

    private var origScreenBrightness: Float = 1f

    private val buttonHandler = g61().apply { a = Xj1(this@RefillInGasStationFragment, 0) }
    private val codeHandler = g61().apply { a = Yj1(this@RefillInGasStationFragment, 0) }

    private val vb: FragmentRefillCardBinding by wv.O(this, FragmentRefillCardBinding::class.java, pQ1.a_6)

    private val viewModel: PlacesViewModel by viewModels<PlacesViewModel>()

    /**
     * A null parent is accepted and leaves both callbacks null. A parent that lacks either
     * interface fails here, at attach, rather than later on a click.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        val parent = parentFragment
        if (parent != null && parent !is Interactor) {
            throw IllegalStateException("Cannot find ${RefillInGasStationFragment::class.simpleName} interactor")
        }
        interactor = parent as Interactor?

        val hostParent = parentFragment
        if (hostParent != null && hostParent !is fm1) {
            throw IllegalStateException("Cannot find ${RefillInGasStationFragment::class.simpleName} interactor")
        }
        host = hostParent as fm1?

        origScreenBrightness = requireActivity().window.attributes.screenBrightness

        // Full brightness, screen kept on and screenshots blocked while the card is shown
        activity?.let {
            val lp = it.window.attributes
            lp.screenBrightness = 1f
            it.window.attributes = lp
        }

        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // Set while this fragment is attached and cleared again in onDetach, so it lasts only as
        // long as the fragment.
        requireActivity().window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )
    }

    /**
     * Mirrors onAttach. It runs before super.onDetach so the activity window can still be reached.
     */
    override fun onDetach() {
        interactor = null
        host = null
        // The local copy lets the restore below read the value captured at attach.
        val origScreenBrightness = origScreenBrightness

        activity?.let {
            val lp = it.window.attributes
            lp.screenBrightness = origScreenBrightness
            it.window.attributes = lp
        }

        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)

        super.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The loading state is switched on before any observer is registered, so it shows before
        // the first view model update arrives.
        interactor?.setLoading(true)
        // The runnable reads vb.root.y, so the host only gets a position once the root view has
        // been placed.
        s11.a(vb.root, Runnable {
            host?.let { fm1.a.a(it, WF.a.e(vb.root.y.toInt(), 63), 6) }
        })

        LR1.l(vb.doorsButton, iK2.h(lifecycle).b, 0L, null, Wj1(this, 0), 14)
        LR1.l(vb.cancelButton, iK2.h(lifecycle).b, 0L, null, Wj1(this, 1), 14)
        LR1.l(vb.supportButton, iK2.h(lifecycle).b, 0L, null, Nt(20, this), 14)
        LR1.l(vb.button, iK2.h(lifecycle).b, 0L, null, Xj1(this, 1), 14)
        LR1.l(vb.layoutCode.actionButton, iK2.h(lifecycle).b, 0L, null, Yj1(this, 1), 12)

        // The observers are tied to the view lifecycle, so they stop when the view is destroyed
        // and are added again for each new view.
        viewModel.routeData.observe(viewLifecycleOwner, Observer(lp(24, this)))
        viewModel.eventData.observe(viewLifecycleOwner, Observer(Yo(16, this)))
        viewModel.loadingData.observe(viewLifecycleOwner, Observer(Kr(26, this)))
        viewModel.progressData.observe(viewLifecycleOwner, Observer(hp(21, this)))
        viewModel.statusData.observe(viewLifecycleOwner, Observer(Vo(27, this)))
        viewModel.errorData.observe(viewLifecycleOwner, Observer(To(22, this)))

        dh0.b(viewModel.actions, viewLifecycleOwner) {
            when (it) {
                is PlacesViewModel.ObserveMapCallbacks.RefillProcessing -> {
                    // The current step is always REFILL_PROCESSING. Only the next step comes from
                    // the event.
                    interactor?.moveToStep(Gm1.n.REFILL_PROCESSING, it.status)
                }
                is PlacesViewModel.ObserveMapCallbacks.VibrateError -> {
                    // Skipped when the fragment has no context.
                    context?.let { ctx -> GT.o(ctx, it.data) }
                }
                PlacesViewModel.ObserveMapCallbacks.ShowFinishDialog -> {
                    // The listener is registered before the dialog is shown so its result is not
                    // missed. A new listener for the same key replaces the old one, so repeated
                    // events do not stack listeners.
                    childFragmentManager.setFragmentResultListener(
                        "REQUEST_KEY_FINISH_REFILL_ACTION",
                        viewLifecycleOwner,
                        d(21, this)
                    )

                    FinishRefillDialogFragment().show(childFragmentManager, null)
                }
                PlacesViewModel.ObserveMapCallbacks.ShowCancelDialog -> {
                    childFragmentManager.setFragmentResultListener(
                        "REQUEST_KEY_CANCEL_REFILL_ACTION",
                        viewLifecycleOwner,
                        np(25, this)
                    )

                    CancelRefillDialogFragment().show(childFragmentManager, null)
                }
                // Starting, reloading and retrying all lead to the same refresh of the view model.
                PlacesViewModel.ObserveMapCallbacks.StartRefill,
                PlacesViewModel.ObserveMapCallbacks.Reload,
                PlacesViewModel.ObserveMapCallbacks.Retry -> {
                    viewModel.refresh()
                }
                PlacesViewModel.ObserveMapCallbacks.TooFarFromStation -> {
                    QI1.b(
                        this,
                        RI1.ERROR,
                        ru.belkacar.belkacar.R.string.refill_toast_too_far_to_the_gas_station
                    )
                }
                PlacesViewModel.ObserveMapCallbacks.TooFarFromCar -> {
                    QI1.b(
                        this,
                        RI1.ERROR,
                        ru.belkacar.belkacar.R.string.rent_too_far_from_the_car_error_title
                    )
                }
                is PlacesViewModel.ObserveMapCallbacks.FinishedInfo -> {
                    // The status picks between two info screens. FINISHED gets the first, and
                    // every other status gets the second.
                    interactor?.requestInfo(if (it.status == Gm1.n.FINISHED) Hx0.b() else Hx0.a(), jp(20))
                }
                is PlacesViewModel.ObserveMapCallbacks.OtherInfo -> {
                    interactor?.requestInfo(if (it.status == Gm1.n.FINISHED) Hx0.e() else Hx0.f(), jp(20))
                }
                PlacesViewModel.ObserveMapCallbacks.GenericError -> {
                    QI1.b(
                        this,
                        RI1.ERROR,
                        ru.belkacar.belkacar.R.string.error_toast_something_went_wrong
                    )
                }
                is PlacesViewModel.ObserveMapCallbacks.ShowFilters -> {
                    interactor?.p(it.params, Ws(23, this))
                }
                PlacesViewModel.ObserveMapCallbacks.SomethingWentWrong -> {
                    QI1.c(
                        this,
                        RI1.ERROR,
                        getString(ru.belkacar.belkacar.R.string.error_toast_something_went_wrong)
                    )
                }
            }
        }
    }

    companion object {
        val TAG = RefillInGasStationFragment::class.simpleName
    }
}

package eu.syvirel.app.ui.main.rent.refill.choose

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper
import eu.syvirel.app.databinding.FragmentRefillChooseGasStationBinding
import eu.syvirel.app.ui.base.view.common.bottomsheet.BottomSheetController
import io.appmetrica.analytics.impl.Ak0
import io.appmetrica.analytics.impl.Dy0
import io.appmetrica.analytics.impl.Fr0
import io.appmetrica.analytics.impl.GT
import io.appmetrica.analytics.impl.Gm1
import io.appmetrica.analytics.impl.LR1
import io.appmetrica.analytics.impl.Nr
import io.appmetrica.analytics.impl.QI1
import io.appmetrica.analytics.impl.Qq1
import io.appmetrica.analytics.impl.RI1
import io.appmetrica.analytics.impl.TC
import io.appmetrica.analytics.impl.UR
import io.appmetrica.analytics.impl.Vo
import io.appmetrica.analytics.impl.WF
import io.appmetrica.analytics.impl.Ws
import io.appmetrica.analytics.impl.Xr1
import io.appmetrica.analytics.impl.Yo
import io.appmetrica.analytics.impl.aq0
import io.appmetrica.analytics.impl.dh0
import io.appmetrica.analytics.impl.eq0
import io.appmetrica.analytics.impl.g61
import io.appmetrica.analytics.impl.iK2
import io.appmetrica.analytics.impl.lp
import io.appmetrica.analytics.impl.pQ1
import io.appmetrica.analytics.impl.s11
import io.appmetrica.analytics.impl.uQ0
import io.appmetrica.analytics.impl.wl0
import io.appmetrica.analytics.impl.wv
import ru.belkacar.belkacar.R

@AndroidEntryPoint
class ChooseGasStationFragment : Fr0(R.layout.fragment_refill_choose_gas_station), wl0 {

	interface Listener {
		fun setLoading3(isLoading: Boolean)
		fun showRefillState(status: Gm1.n)
		fun dismissSheet()
	}

	companion object {
		/**
		 * simpleName is null only for anonymous or local classes, so the assertion holds here.
		 */
		val className: String = ChooseGasStationFragment::class.simpleName!!
	}

	private val sheetViewId: Int = R.id.sheet

	private val viewModel: ChooseGasStationViewModel by viewModels()
	private val vb: FragmentRefillChooseGasStationBinding by wv.O(this, FragmentRefillChooseGasStationBinding::class.java, pQ1.a_6)

	private var listener: Listener? = null

	override fun d2(): Int = sheetViewId

	override fun onAttach(context: Context) {
		super.onAttach(context)
		// A missing parent is allowed; a parent of the wrong type is not
		listener = parentFragment?.let { it as? Listener ?: throw IllegalStateException("Cannot find $className interactor") }
	}

	override fun onDetach() {
		// Cleared before super.onDetach so the parent fragment is not held once detached.
		listener = null
		super.onDetach()
	}

	override fun onGasStationRouteReady(route: Xr1) {
		// The cast relies on the Hilt entry point wrapping this fragment's context. Any other
		// context type throws ClassCastException. With no context, the text is cleared to null.
		vb.addressBlock.distance.text = context?.let {
			Qq1.a(it as FragmentContextWrapper, uQ0.a(route.m()))
		}
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		listener?.setLoading3(true)

		val bottomSheet = b2()
		bottomSheet.addCallback(TC(5, this))
		bottomSheet.addStateCallback(BottomSheetController.State.HIDDEN, Vo(9, this))
		E0?.d(WF.a.i(0))

		val sheet = vb.sheet
		s11.a(sheet, LayoutSetupRunnable(sheet, this))

		LR1.l(vb.closeButton, iK2.h(lifecycle).b, 0L, null, Nr(10, this), 14)
		LR1.l(vb.chooseButton, iK2.h(lifecycle).b, 0L, null, eq0(5, this), 14)

		// Observing with the view's lifecycle ties both observers to this view, so a recreated
		// view registers fresh ones instead of stacking duplicates.
		val owner = viewLifecycleOwner
		viewModel.station.observe(owner, ObserverAdapter(lp(8, this)))
		dh0.b(viewModel.eventFlow, owner) { event ->
			when (event) {
				ChooseGasStationViewModel.RefillEvent.NoGasStation -> E0?.b(true)
				ChooseGasStationViewModel.RefillEvent.RefillFailed -> {
					GT.o(requireActivity(), false)
					QI1.b(this, RI1.ERROR, R.string.error_toast_something_went_wrong)
				}
				ChooseGasStationViewModel.RefillEvent.StartChoosing -> {
					val onClose = viewModel::trackGuideClose
					// The guide dialog is skipped when the fragment has no context. onClose is
					// bound to the current view model.
					context?.let {
						aq0.c(
							it,
							R.string.refill_guide_dialog_emoji_icon,
							R.string.refill_guide_dialog_title,
							R.string.refill_guide_dialog_description,
							R.string.refill_guide_dialog_button,
							onClose
						)
					}
				}
				is ChooseGasStationViewModel.RefillEvent.StartRefill -> {
					// Without a parent listener, neither w() nor the state switch runs, yet the
					// call below still does.
					listener?.let {
						event.refill.w()
						it.showRefillState(Gm1.n.REFILL_PROCESSING)
					}
					E0?.b(true)
				}
			}
		}
		viewModel.loading.observe(owner, ObserverAdapter(Yo(7, this)))

	}

	// Observer that compares equal to any other adapter wrapping the same function
	private class ObserverAdapter(private val function: Function1<Any?, Unit>) :
		Observer<Any?>,
		Ak0 {
		override fun onChanged(value: Any?) {
			function(value)
		}

		override val functionDelegate = function

		override fun equals(other: Any?): Boolean {
			// Two adapters are equal when the other side is also an Observer and an Ak0 wrapping
			// an equal function, so wrapping the same function twice gives observers that compare
			// equal.
			return other is Observer<*> && other is Ak0 && functionDelegate == other.functionDelegate
		}

		/**
		 * Hashing only the delegate keeps this in step with equals: adapters that compare equal
		 * always share a hash.
		 */
		override fun hashCode(): Int {
			return functionDelegate.hashCode()
		}
	}

	private val onBackCallback = g61().apply {
		a = Ws(2, this@ChooseGasStationFragment)
	}

	class LayoutSetupRunnable(
		private val layout: ConstraintLayout,
		private val fragment: ChooseGasStationFragment,
	) : Runnable {

		override fun run() {
			val viewModel = fragment.viewModel
			Dy0.u(viewModel.viewModelScope, null, null, UR(viewModel, className, fragment.e2(), null), 3)
			layout.setBackgroundResource(R.drawable.bg_bottom_sheet_background)
		}
	}

	class TrackScreenRunnable(
		layout: ConstraintLayout,
		private val fragment: ChooseGasStationFragment
	) : Runnable {

		override fun run() {
			val viewModel = fragment.viewModel
			Dy0.u(viewModel.viewModelScope, null, null, UR(viewModel, className, fragment.e2(), null), 3)
		}
	}
}

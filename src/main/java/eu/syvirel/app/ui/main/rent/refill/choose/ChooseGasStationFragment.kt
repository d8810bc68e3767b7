/*
 * Shows a chosen gas station in a bottom sheet inside a parent fragment that implements Listener,
 * and starts a refill once the location permission is granted. The view model feeds it three
 * streams. Station data fills the title, icon, payment method and address. One-off events open the
 * guide dialog, show an error toast or hand the refill state to the parent. The loading flag turns
 * the choose button on and off. Before a draw, the sheet's measured height is sent back to the
 * view model as a bottom indent update tagged with className.
 */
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
import androidx.core.view.OneShotPreDrawListener
import coil.load
import androidx.core.view.isVisible
import eu.syvirel.app.ui.base.view.common.bottomsheet.BottomSheetView.SheetState
import eu.syvirel.app.ui.permissions.PermissionsFragment
import io.appmetrica.analytics.impl.Ak0
import io.appmetrica.analytics.impl.DimensionUtils
import io.appmetrica.analytics.impl.Fr0
import io.appmetrica.analytics.impl.VibrationHelper
import io.appmetrica.analytics.impl.GasStationInfo
import io.appmetrica.analytics.impl.RentEntity
import io.appmetrica.analytics.impl.ViewExtensions
import io.appmetrica.analytics.impl.MapIndentEvent
import io.appmetrica.analytics.impl.AppToasts
import io.appmetrica.analytics.impl.ToastStyle
import io.appmetrica.analytics.impl.BottomSheetMover
import io.appmetrica.analytics.impl.Xr1
import io.appmetrica.analytics.impl.aq0
import io.appmetrica.analytics.impl.PermissionScreenFactory
import io.appmetrica.analytics.impl.LifecycleFlowCollector
import io.appmetrica.analytics.impl.g61
import io.appmetrica.analytics.impl.LifecycleBoundScopes
import io.appmetrica.analytics.impl.EmptyBindingCallback
import io.appmetrica.analytics.impl.wl0
import io.appmetrica.analytics.impl.FragmentExtensions
import kotlinx.coroutines.launch
import kotlin.math.roundToInt
import ru.belkacar.belkacar.R

@AndroidEntryPoint
class ChooseGasStationFragment : Fr0(R.layout.fragment_refill_choose_gas_station), wl0 {

	/**
	 * Implemented by the parent fragment; every call goes through the nullable listener, so no
	 * call is made before onAttach or after onDetach.
	 */
	interface Listener {
		fun setLoading3(isLoading: Boolean)
		fun showRefillState(status: RentEntity.RentStatus)
		fun dismissSheet()
	}

	companion object {
		/**
		 * Used both in the attach error message and as the source tag of each bottom indent
		 * update, so renaming the class changes that tag.
		 */
		val className: String = ChooseGasStationFragment::class.simpleName!!
	}

	private val sheetViewId: Int = R.id.sheet

	private val viewModel: ChooseGasStationViewModel by viewModels()
	private val vb: FragmentRefillChooseGasStationBinding by FragmentExtensions.fragmentViewBinding(this, FragmentRefillChooseGasStationBinding::class.java, EmptyBindingCallback.a_6)

	private var listener: Listener? = null

	override fun d2(): Int = sheetViewId

	override fun onAttach(context: Context) {
		super.onAttach(context)
		// A missing parent is allowed; a parent of the wrong type is not
		listener = parentFragment?.let { it as? Listener ?: throw IllegalStateException("Cannot find $className interactor") }
	}

	override fun onDetach() {
		// Cleared so that events arriving after detach skip the parent callbacks instead of
		// reaching a detached parent.
		listener = null
		super.onDetach()
	}

	override fun onGasStationRouteReady(route: Xr1) {
		// Distance is rounded to whole meters before formatting, so 1234.6 becomes 1235; with no
		// context, as after detach, the label text is set to null.
		vb.addressBlock.distance.text = context?.let {
			DimensionUtils.formatDistanceLabel(it as FragmentContextWrapper, route.distanceMeters.roundToInt())
		}
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		// Loading is switched on at once, and nothing in this fragment switches it off again.
		listener?.setLoading3(true)

		val bottomSheet = b2()
		// Each bottom sheet callback schedules one fresh height report for the next pre-draw pass,
		// when the sheet's new height has been measured.
		bottomSheet.addCallback { OneShotPreDrawListener.add(vb.sheet, TrackScreenRunnable(vb.sheet, this)) }
		// Hiding the sheet asks the parent to dismiss it.
		bottomSheet.addStateCallback(SheetState.HIDDEN) { listener?.dismissSheet() }
		E0?.d(BottomSheetMover.a.i(0))

		val sheet = vb.sheet
		// The sheet's height is known by its first pre-draw, so the first indent report and the
		// sheet background are applied then; OneShotPreDrawListener removes itself after one run.
		OneShotPreDrawListener.add(sheet, LayoutSetupRunnable(sheet, this))

		ViewExtensions.throttleClicks(vb.closeButton, LifecycleBoundScopes.h(lifecycle).b, 0L, null, { E0?.b(true) }, 14)
		ViewExtensions.throttleClicks(vb.chooseButton, LifecycleBoundScopes.h(lifecycle).b, 0L, null, {
			// The refill starts once the location permission screen answers that it is granted.
			parentFragmentManager.setFragmentResultListener("PERMISSIONS_REQUEST_KEY", this) { _, result ->
				if (result.getSerializable(PermissionsFragment.PERMISSIONS_KEY_DECISION) == PermissionsFragment.PermissionResult.PERMITTED) {
					onBackCallback.a?.invoke()
				}
			}
			// The permission screen is shown only after its result listener is in place, so its
			// answer cannot be missed.
			PermissionScreenFactory.a.c(0).show(parentFragmentManager, null)
		}, 14)

		val owner = viewLifecycleOwner
		// ObserverAdapter hands the value over untyped, hence the cast to GasStationInfo.
		viewModel.station.observe(owner, ObserverAdapter { showStation(it as GasStationInfo) })
		LifecycleFlowCollector.collectWhileStarted(viewModel.eventFlow, owner) { event ->
			when (event) {
				ChooseGasStationViewModel.RefillEvent.NoGasStation -> E0?.b(true)
				ChooseGasStationViewModel.RefillEvent.RefillFailed -> {
					VibrationHelper.vibrate(requireActivity(), false)
					AppToasts.showTextRes(this, ToastStyle.ERROR, R.string.error_toast_something_went_wrong)
				}
				ChooseGasStationViewModel.RefillEvent.StartChoosing -> {
					val onClose = viewModel::trackGuideClose
					// The guide dialog appears only while a context exists, and closing it goes to
					// trackGuideClose for tracking.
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
					// The refill state reaches the parent only when a listener exists, but the
					// call after this block runs in both cases.
					listener?.let {
						event.refill.w()
						it.showRefillState(RentEntity.RentStatus.REFILL_PROCESSING)
					}
					E0?.b(true)
				}
			}
		}
		// The button is disabled only when loading is exactly true; false and null both enable it.
		viewModel.loadingLive.observe(owner, ObserverAdapter { vb.chooseButton.isEnabled = it != true })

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
			return other is Observer<*> && other is Ak0 && functionDelegate == other.functionDelegate
		}

		/**
		 * Built from the same delegate that equals compares, so equal adapters also hash alike.
		 */
		override fun hashCode(): Int {
			return functionDelegate.hashCode()
		}
	}

	private val onBackCallback = g61().apply {
		// The refill task runs in viewModelScope, so it is not cancelled with the view and stops
		// only when the view model is cleared.
		a = { viewModel.viewModelScope.launch { LocationPermittedRefillTask(viewModel).run() } }
	}

	private fun showStation(station: GasStationInfo) {
		vb.title.text = station.brandName
		// shortDescription is passed to Coil as the image source; the same station drawable serves
		// as placeholder and on load failure.
		vb.icon.load(station.shortDescription) {
			placeholder(R.drawable.ic_gas_station)
			error(R.drawable.ic_gas_station)
			crossfade(true)
		}
		val method = station.paymentMethod
		// Visibility is reset on every emission because the views keep their earlier state: a
		// switch from PLASTIC_CARD to QRCODE hides the card subtitle, and UNKNOWN hides the icon
		// and title but leaves their old contents in place.
		vb.paymentMethodIcon.isVisible = method != GasStationInfo.PaymentMethod.UNKNOWN
		vb.paymentMethodTitle.isVisible = method != GasStationInfo.PaymentMethod.UNKNOWN
		vb.paymentMethodSubtitle.isVisible = method == GasStationInfo.PaymentMethod.PLASTIC_CARD
		when (method) {
			GasStationInfo.PaymentMethod.UNKNOWN -> Unit
			GasStationInfo.PaymentMethod.QRCODE -> {
				vb.paymentMethodIcon.setImageResource(R.drawable.ic_qr_code_scanner)
				vb.paymentMethodTitle.setText(R.string.gas_station_payment_method_title_qr)
			}
			GasStationInfo.PaymentMethod.BARCODE -> {
				vb.paymentMethodIcon.setImageResource(R.drawable.ic_barcode_scanner)
				vb.paymentMethodTitle.setText(R.string.gas_station_payment_method_title_barcode)
			}
			GasStationInfo.PaymentMethod.PLASTIC_CARD -> {
				vb.paymentMethodIcon.setImageResource(R.drawable.ic_card_outline)
				vb.paymentMethodTitle.setText(R.string.gas_station_payment_method_title_card)
				vb.paymentMethodSubtitle.setText(R.string.gas_station_payment_method_subtitle_card)
			}
		}
		vb.addressBlock.address.text = station.address
	}

	/**
	 * Runs once before the first draw and reports the measured height, so a 640 px sheet yields
	 * BottomIndentChanged(className, 640, false); the update is launched asynchronously, so the
	 * background is set before it runs.
	 */
	class LayoutSetupRunnable(
		private val layout: ConstraintLayout,
		private val fragment: ChooseGasStationFragment,
	) : Runnable {

		override fun run() {
			val viewModel = fragment.viewModel
			viewModel.viewModelScope.launch {
				viewModel.childBottomSheetStateProvider.update(MapIndentEvent.BottomIndentChanged(className, layout.height, false))
			}
			layout.setBackgroundResource(R.drawable.bg_bottom_sheet_background)
		}
	}

	/**
	 * Sends the same height report as LayoutSetupRunnable without touching the background, for the
	 * re-measures triggered by bottom sheet callbacks.
	 */
	class TrackScreenRunnable(
		private val layout: ConstraintLayout,
		private val fragment: ChooseGasStationFragment
	) : Runnable {

		override fun run() {
			val viewModel = fragment.viewModel
			viewModel.viewModelScope.launch {
				viewModel.childBottomSheetStateProvider.update(MapIndentEvent.BottomIndentChanged(className, layout.height, false))
			}
		}
	}
}

/*
 * Shows the screen after a rent ends: a receipt list built from the view model's rent, a ride
 * survey whose answer goes to two trackers when the fragment detaches, and one-off effects that
 * open an in-app review or show an error toast. A parent fragment, if present, must implement
 * Listener and RentSheetHost; both are bound in onAttach and released in onDetach. Each observer
 * rewrites the receipt list or the poll adapter's items in place and then refreshes that whole
 * adapter. The source string set through a poll answer is read only when the survey is reported on
 * detach.
 */
package eu.syvirel.app.ui.main.rent.finished

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.createViewModelLazy
import com.google.android.play.core.review.ReviewManagerFactory
import eu.syvirel.app.databinding.FragmentRentFinishedBinding
import eu.syvirel.app.ui.main.rent.prepare.RentPrepareFragment
import io.appmetrica.analytics.impl.FragmentActions
import io.appmetrica.analytics.impl.Lo
import io.appmetrica.analytics.impl.PollAdapter
import io.appmetrica.analytics.impl.AppToasts
import io.appmetrica.analytics.impl.DisplayUnits
import io.appmetrica.analytics.impl.ToastStyle
import io.appmetrica.analytics.impl.cg1
import io.appmetrica.analytics.impl.LifecycleFlowCollector
import io.appmetrica.analytics.impl.HiltStatusBarFragmentBase
import io.appmetrica.analytics.impl.RentSheetHost
import io.appmetrica.analytics.impl.RecyclerViewSpacing
import io.appmetrica.analytics.impl.EmptyBindingCallback
import io.appmetrica.analytics.impl.FragmentExtensions
import ru.belkacar.belkacar.R

class RentFinishedFragment :
	HiltStatusBarFragmentBase(R.layout.fragment_rent_finished) {
	
	interface Listener {
		fun onEvent(event : Lo)
		fun onClose2()
	}
	
	companion object {
		val TAG = RentFinishedFragment::class.simpleName
	}
	
	private val vb by FragmentExtensions.fragmentViewBinding(this, FragmentRentFinishedBinding::class.java, EmptyBindingCallback.a_6)
	
	/**
	 * The view model is scoped to this fragment's own store, so the parent and the activity do not
	 * share it.
	 */
	private val viewModel by createViewModelLazy(
		RentFinishedViewModel::class,
		{ viewModelStore },
		{ defaultViewModelProviderFactory },
	)
	
	/**
	 * Parsed on first use; requireArguments throws if the fragment was created without arguments.
	 */
	private val action by lazy { RentFinishedFragmentArgs.fromBundle(requireArguments()) }
	
	private var listener : Listener? = null
	private var parentCallback : RentSheetHost? = null
	
	/**
	 * The adapter holds this same list, so it is changed in place and the adapter is notified
	 * afterwards rather than given a new list.
	 */
	private val data = ArrayList<ReceiptAdapter.ItemWrapper>()
	private val itemAdapter = ReceiptAdapter(data)
	// An answer that wants an explanation asks the host for the user's words; with them the receipt is left.
	private val extraAdapter = PollAdapter(object : FragmentActions {
		override fun onPollSelect(explainable : Boolean, items : List<PollAdapter.PollItemWrapper>, adapter : PollAdapter) {
			// The tapped answer's new state is in items; the buttons show it once the adapter is refreshed.
			adapter.notifyDataSetChanged()
			// This is the only place source is set: the lambda passed to Lo stores its value and
			// then calls onClose2, and onDetach later reports that value with the survey.
			if (explainable && items.any { it.checked && it.pollItem.explainable }) listener?.onEvent(Lo { source = it; listener?.onClose2() })
		}
	})
	
	private var defaultAnswer : String? = null
	private var source : String? = null
	
	override fun onAttach(context : Context) {
		super.onAttach(context)
		// A missing parent is accepted; a parent of the wrong type is not
		listener = parentFragment?.let {
			it as? Listener ?: error("Cannot find ${RentFinishedFragment::class.simpleName} interactor")
		}
		parentCallback = parentFragment?.let {
			it as? RentSheetHost ?: error("Cannot find ${RentPrepareFragment::class.simpleName} interactor")
		}
	}
	
	/**
	 * The callbacks are dropped first; the view model can still be read here because it belongs to
	 * this fragment's own store.
	 */
	override fun onDetach() {
		listener = null
		parentCallback = null
		
		val selectedOption = extraAdapter.items.find { it.checked }?.pollItem
		// The first checked answer wins. If nothing is checked and defaultAnswer is null, both
		// trackers receive "no_answer".
		val answerName = selectedOption?.answerName ?: defaultAnswer
		
		// The report is sent on every detach, including one where the user gave no answer.
		val event = cg1(viewModel.surveyStatus, answerName ?: "no_answer")
		viewModel.analyticsTracker.send(event)
		
		viewModel.customTracker.sendRentCompletionSurvey(
			viewModel.surveyStatus,
			answerName ?: "no_answer",
			viewModel.args.rentId,
			source
		)
		
		super.onDetach()
	}
	
	override fun onViewCreated(view : View, savedInstanceState : Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		
		vb.receiptItems.adapter = itemAdapter
		vb.ridePollButtons.adapter = extraAdapter
		
		RecyclerViewSpacing.addItemSpacing(vb.receiptItems, DisplayUnits.b(16))
		RecyclerViewSpacing.addItemSpacing(vb.ridePollButtons, DisplayUnits.b(12))
		
		// The receipt: the total, then a row a receipt item; a rent ended from driving adds its
		// duration as a secondary row.
		viewModel.rent.observe(viewLifecycleOwner) { rent ->
			val price = rent.totalCost?.let { listOfNotNull(it.amount, it.unit).joinToString(" ") }.orEmpty()
			vb.price.text = price
			vb.price.isVisible = price.isNotEmpty()
			// Cleared before refilling so that a repeated rent emission does not add the rows
			// twice. With no rentDetails the receipt stays empty.
			data.clear()
			rent.rentDetails?.let { details ->
				details.receipt.mapTo(data) {
					ReceiptAdapter.ItemWrapper(it.name, listOfNotNull(it.measurement.amount, it.measurement.unit).joinToString(" "), false)
				}
				if (action.sourceRentStatus == RentFinishedViewModel.PreviousRentState.DRIVING) {
					data.add(ReceiptAdapter.ItemWrapper(
						getString(R.string.fragment_rent_finished_ride_duration),
						getString(R.string.fragment_rent_finished_ride_duration_minutes, details.totalDurationMin.toString()), true,
					))
				}
			}
			itemAdapter.notifyDataSetChanged()
		}
		
		viewModel.state.observe(viewLifecycleOwner) { state ->
			vb.appPollButtons.isVisible = state is RentFinishedViewModel.ViewState.EmptyState
			vb.banner.isVisible = state is RentFinishedViewModel.ViewState.Default && state.newOffers
			// Any state other than Default gives an empty list, which also hides the survey title
			// two lines below.
			extraAdapter.items = (state as? RentFinishedViewModel.ViewState.Default)?.items.orEmpty().map { PollAdapter.PollItemWrapper(it) }
			extraAdapter.notifyDataSetChanged()
			vb.surveyTitle.isVisible = extraAdapter.items.isNotEmpty()
		}
		
		// Effects are handled only while the view lifecycle is at least started.
		LifecycleFlowCollector.collectWhileStarted(viewModel.events, viewLifecycleOwner) { event ->
			when (event) {
				RentFinishedViewModel.ViewEffect.ShowSurvey -> {
					activity?.let { activity ->
						val context = activity.applicationContext ?: activity
						// Google Play's in-app review: without the Play Store the request fails and
						// nothing is shown.
						val reviewManager = ReviewManagerFactory.create(context)
						// The review flow is launched only when the request succeeds, and a failed
						// request is ignored. The manager uses the application context, but the
						// launch needs the activity itself.
						reviewManager.requestReviewFlow().addOnCompleteListener { task ->
							if (task.isSuccessful) reviewManager.launchReviewFlow(activity, task.result)
						}
					}
				}
				RentFinishedViewModel.ViewEffect.ShowError -> {
					AppToasts.showTextRes(this@RentFinishedFragment, ToastStyle.ERROR, R.string.error_toast_something_went_wrong)
				}
			}
		}
	}
}

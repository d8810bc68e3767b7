/*
 * Shows one debt, its amount, details and a pay button, and routes the user's choice of payment
 * method back to the view model. The view model's state fills the texts, its loading flag toggles
 * the progress view, and its error and event flows produce error toasts or open the pay dialog.
 * The pay button calls onPayButtonClick, and card choices come back as fragment results that call
 * payForDebt. Clicking a detail field copies its text to the clipboard.
 */
package eu.syvirel.app.ui.debts

import android.content.ClipData
import android.content.ClipboardManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.lifecycle.distinctUntilChanged

import by.kirich1409.viewbindingdelegate.viewBinding

import com.jakewharton.rxbinding4.view.clicks
import com.google.android.material.textview.MaterialTextView

import dev.chrisbanes.insetter.applyInsetter
import eu.syvirel.app.databinding.FragmentDebtsBinding
import eu.syvirel.app.ui.debts.paydialog.DebtsPayDialogFragment
import eu.syvirel.app.ui.paymentmethodselection.PaymentMethodSelectionDialogFragment.SelectionResult
import eu.syvirel.app.ui.support.SupportDialogFragment

import io.appmetrica.analytics.impl.VibrationHelper
import io.appmetrica.analytics.impl.DebtsFragmentBase
import io.appmetrica.analytics.impl.ViewExtensions
import androidx.appcompat.view.ContextThemeWrapper
import io.appmetrica.analytics.impl.AppToasts
import io.appmetrica.analytics.impl.ToastStyle
import io.appmetrica.analytics.impl.XO1
import io.appmetrica.analytics.impl.LifecycleFlowCollector
import io.appmetrica.analytics.impl.LifecycleBoundScopes
import io.appmetrica.analytics.impl.AmountFormat
import io.appmetrica.analytics.impl.FragmentViewHelpers
import io.appmetrica.analytics.impl.FragmentExtensions

import java.time.format.DateTimeFormatter
import java.util.concurrent.TimeUnit

import ru.belkacar.belkacar.R

class DebtsFragment : DebtsFragmentBase(R.layout.fragment_debts, true) {
	companion object {

		/**
		 * Formats a day number and full month name for the current locale, with no year.
		 */
		val dayMonthFormatter = DateTimeFormatter.ofPattern("d MMMM")
		/**
		 * Adds a four-digit year and 24-hour time to the day and month.
		 */
		val fullDateFormatter = DateTimeFormatter.ofPattern("d MMMM yyyy, HH:mm")
	}

	/**
	 * The view model is scoped to this fragment, so state and pending flows outlive configuration
	 * changes.
	 */
	val viewModel by viewModels<DebtsViewModel>()
	/**
	 * The binding is tied to the fragment view and is only usable between onViewCreated and view
	 * destruction.
	 */
	val vb: FragmentDebtsBinding by viewBinding()
	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
		// Inflating through this themed context gives the layout the pop-up screen style whatever
		// the activity theme is.
		val contextThemeWrapper = ContextThemeWrapper(activity, R.style.AppTheme_DayNight_PopUpScreen)
		val localInflater = inflater.cloneInContext(contextThemeWrapper)
		return super.onCreateView(localInflater, container, savedInstanceState)
	}

	override fun onViewCreated(v: View, savedInstanceState: Bundle?) {
		super.onViewCreated(v, savedInstanceState)
		// The card chosen in the debts pay dialog (debtsCardsDialogFragment) pays the debt.
		FragmentViewHelpers.setFragmentResultListener(this, "EXTRA_REQUEST_KEY_SELECT_CARD") { _, result ->
			(result.getParcelable<DebtsPayDialogFragment.Decision>("EXTRA_DECISION") as? DebtsPayDialogFragment.Decision.SelectCard)?.let { viewModel.payForDebt(it.cardId) }
		}


		observeDebouncedClicks(vb.reason)

		observeDebouncedClicks(vb.car)

		observeDebouncedClicks(vb.date)
		observeDebouncedClicks(vb.decree)
		observeDebouncedClicks(vb.fineAmount)
		observeDebouncedClicks(vb.commissionAmount)

		// distinctUntilChanged keeps a repeated loading value from re-running show or hide.
		viewModel.isLoading.distinctUntilChanged().observe(viewLifecycleOwner) { isLoading ->
			if (isLoading) {
				ViewExtensions.show(vb.progress)
			} else {
				ViewExtensions.hide(vb.progress)
			}
		}


		// Each error vibrates and shows an error toast; a typed Error with no message falls back
		// to the generic text.
		LifecycleFlowCollector.collectWhileStarted(viewModel.errorFlow, viewLifecycleOwner) { error ->
			when (error) {
				DebtsViewModel.PaymentError.UnknownError -> {
					VibrationHelper.vibrate(requireActivity(), false)
					AppToasts.showText(
						this,
						ToastStyle.ERROR,
						getString(R.string.error_toast_something_went_wrong)
					)
				}

				is DebtsViewModel.PaymentError.Error -> {
					VibrationHelper.vibrate(requireActivity(), false)
					AppToasts.showText(
						this,
						ToastStyle.ERROR,
						error.message ?: getString(R.string.error_toast_something_went_wrong)
					)
				}
			}
		}


		viewModel.state.observe(viewLifecycleOwner) {
			// Every state with a debt binds it; Loading leaves the views as they are.
			when (it) {
				is DebtsViewModel.DebtsState.InternalDebt -> bindDebt(it.debt)
				is DebtsViewModel.DebtsState.InternalFine -> bindDebt(it.debt)
				is DebtsViewModel.DebtsState.FineWithCommission -> bindDebt(it.debt)
				is DebtsViewModel.DebtsState.JustDebt -> bindDebt(it.debtEntity)
				is DebtsViewModel.DebtsState.NullableDebt -> bindDebt(it.debtEntity)
				is DebtsViewModel.DebtsState.TransitDebt -> bindDebt(it.debtEntity)
				DebtsViewModel.DebtsState.Loading -> Unit
			}
		}


		LifecycleFlowCollector.collectWhileStarted(viewModel.eventFlow, viewLifecycleOwner) { event ->
			when (event) {

				is DebtsViewModel.ViewEvent.OpenPaymentMethodSelector -> {
					// The result listener is registered before navigating so the selector's answer
					// has a receiver when it returns.
					FragmentViewHelpers.setFragmentResultListener(this, "REQUEST_KEY_SELECT_PAYMENT_METHOD") { _, result ->
						when (val method = result.getParcelable<SelectionResult>("RESPONSE_KEY_PAYMENT_METHOD_SELECTED")) {
							is SelectionResult.SelectCard -> viewModel.payForDebt(method.paymentMethodId)
							// Once the card is added, the methods are offered again.
							SelectionResult.AddCard -> {
								FragmentViewHelpers.setFragmentResultListener(this, "EXTRA_REQUEST_CARD_ADD") { _, _ -> viewModel.onPayButtonClick() }
								FragmentExtensions.navController(this).j(R.id.action_debtsFragment_to_addBankCardFragment, Bundle().apply { putString("reason", "null") })
							}
							else -> Unit
						}
					}

					val navController = FragmentExtensions.navController(this)
					val bundle = Bundle()
					// The methods reach the pay dialog as a Parcelable array under
					// "payment_methods", in list order.
					bundle.putParcelableArray("payment_methods", event.paymentMethods.toTypedArray())
					navController.j(R.id.action_debtsFragment_to_debtsPayDialogFragment, bundle)
				}

				// A failed load of payment methods gives the same feedback as an unknown payment
				// error.
				DebtsViewModel.ViewEvent.PaymentsLoadFailed -> {
					VibrationHelper.vibrate(requireActivity(), false)
					AppToasts.showText(
						this,
						ToastStyle.ERROR,
						getString(R.string.error_toast_something_went_wrong)
					)
				}
			}
		}

		// The support dialog is shown with the child fragment manager, so it belongs to this
		// fragment.
		ViewExtensions.throttleClicks(vb.supportButton, LifecycleBoundScopes.h(lifecycle).b, 0L, null, { SupportDialogFragment().show(childFragmentManager, SupportDialogFragment.TAG) }, 14)

		ViewExtensions.throttleClicks(vb.payButton, LifecycleBoundScopes.h(lifecycle).b, 0L, null, { viewModel.onPayButtonClick() }, 14)



		// Margins keep the title below the status bar and the pay button above the navigation bar
		// in edge-to-edge layout.
		vb.title.applyInsetter { type(statusBars = true) { margin() } }

		vb.payButton.applyInsetter { type(navigationBars = true) { margin() } }
	}

	// Subscribes to throttled clicks on the view for as long as the fragment lifecycle lasts
	fun observeDebouncedClicks(view: MaterialTextView) {
		val disposer = LifecycleBoundScopes.h(lifecycle).b
		// A click copies the field's text.
		val action = { requireContext().getSystemService(ClipboardManager::class.java)?.setPrimaryClip(ClipData.newPlainText(null, view.text)) }
		val unit = TimeUnit.MILLISECONDS
		// throttleFirst passes the first click and drops the rest for one second, so clicks at 0,
		// 300 and 1200 ms copy twice, at 0 and 1200 ms.
		val clicks = view.clicks().throttleFirst(1000L, unit)
		val observer = clicks.subscribe { action() }
		disposer.h(observer)
	}

	/**
	 * The number is formatted by AmountFormat.a and then placed into the ruble amount string
	 * resource.
	 */
	fun formatAmount(amount: Double): String {
		return getString(
			R.string.general_rub_amount,
			AmountFormat.a.format(amount)
		)
	}

	/**
	 * Called on every bind, so a debt arriving makes content and buttons visible even if the
	 * loading flag has not yet turned false.
	 */
	fun showContent() {
		ViewExtensions.hide(vb.progress)
		ViewExtensions.show(vb.buttons)
		ViewExtensions.show(vb.content)
	}


	/**
	 * One formatted amount fills the title, the description and the pay button; for a null debt
	 * formatAmount is skipped and each string gets a null argument.
	 */
	fun bindDebt(debt: XO1.a?) {
		showContent()
		val debtAmount =
			debt?.i()

		val resultText = getString(
			R.string.debt_regular_title,
			debtAmount?.let { formatAmount(it) }
		)
		vb.title.setText(resultText)

		val resultTextDescription =
			getString(
				R.string.debt_regular_description,
				debtAmount?.let { formatAmount(it) }
			)
		vb.description.setText(resultTextDescription)
		vb.payButton.setText(
			getString(
				R.string.debt_pay_button,
				debtAmount?.let { formatAmount(it) }
			)
		)

	}
}

/*
 * Shows the notification settings screen: a grouped list of subscriptions, an e-mail block with
 * verification, and two preference switches. Everything is wired in onViewCreated against
 * viewLifecycleOwner, so each new view gets fresh observers and subscriptions while the view
 * model's state survives. View model LiveData flows into small renderer lambdas that set
 * visibility, list contents and switch states. Clicks, adapter toggles and switch changes flow
 * back as view model coroutines or preference writes. One-off events from eventFlow become toasts
 * or navigation to an info screen.
 */
package eu.syvirel.app.ui.notifications

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import com.jakewharton.rxbinding4.widget.checkedChanges
import dev.chrisbanes.insetter.applyInsetter
import eu.syvirel.app.databinding.FragmentNotificationsBinding
import eu.syvirel.app.ui.info.Info
import io.appmetrica.analytics.impl.ViewExtensions
import io.appmetrica.analytics.impl.NavigateBackViewModel
import io.appmetrica.analytics.impl.AppToasts
import io.appmetrica.analytics.impl.ToastStyle
import io.appmetrica.analytics.impl.InfoButtonAction
import io.appmetrica.analytics.impl.LifecycleFlowCollector
import io.appmetrica.analytics.impl.LifecycleBoundScopes
import io.appmetrica.analytics.impl.EmptyBindingCallback
import io.appmetrica.analytics.impl.FragmentViewHelpers
import io.appmetrica.analytics.impl.NotificationsFragmentBase
import io.appmetrica.analytics.impl.FragmentExtensions
import ru.belkacar.belkacar.R
import java.io.Serializable
import kotlinx.coroutines.launch

class NotificationsFragment : NotificationsFragmentBase(R.layout.fragment_notifications) {

	/** Subscribes to a notification's channel ([Long] id, [Boolean] on, [String] channel type) or unsubscribes. */
	typealias SubscriptionToggleFunction = (Long, Boolean, String) -> Unit

	private val activityViewModel: NavigateBackViewModel by activityViewModels()

	private val viewModel: NotificationsViewModel by viewModels()
	private val vb: FragmentNotificationsBinding by FragmentExtensions.fragmentViewBinding(this, FragmentNotificationsBinding::class.java, EmptyBindingCallback.a_6)
	private val adapter by lazy {
		NotificationsAdapter().apply {
			// The adapter's listener is a function reference to viewModel.onSubscriptionToggled
			// with the view model as its bound receiver and arity 3, so a toggle in any row
			// reaches the view model without the adapter holding it directly.
			@Suppress("UNCHECKED_CAST")
			listener = eu.syvirel.app.ui.notifications.SubscriptionToggleFunction(3, viewModel, NotificationsViewModel::class.java, "onSubscriptionToggled", "onSubscriptionToggled(JZLjava/lang/String;)V", 0) as SubscriptionToggleFunction
		}
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		vb.toolbar.applyInsetter { type(statusBars = true) { padding() } }
		vb.toolbar.setNavigationOnClickListener { activityViewModel.H() }

		// Retry and the verification letter both launch in viewModelScope, so the request keeps
		// running if the view is destroyed before it ends.
		ViewExtensions.throttleClicks(vb.loadError.errorRetry, LifecycleBoundScopes.h(viewLifecycleOwner.lifecycle).b, 0L, null, { viewModel.viewModelScope.launch { LoadNotificationsCoroutine(viewModel).invoke() } }, 14)
		// The e-mail screen's answer (a new e-mail, its letter sent) shows the verification.
		ViewExtensions.throttleClicks(vb.changeEmailButton, LifecycleBoundScopes.h(viewLifecycleOwner.lifecycle).b, 0L, null, {
			// The listener is registered before navigating so it is in place when the e-mail
			// screen answers; Bundle.getBoolean yields false for a missing key, so only an
			// explicit true calls onEmailChanged.
			FragmentViewHelpers.setFragmentResultListener(this, "EXTRA_EMAIL_LISTENER") { _, result -> if (result.getBoolean("EXTRA_IS_REGISTRATION")) viewModel.onEmailChanged() }
			findNavController().navigate(R.id.setEmailFragment, bundleOf("isRegistration" to false))
		}, 14)
		ViewExtensions.throttleClicks(vb.emailVerificationButton, LifecycleBoundScopes.h(viewLifecycleOwner.lifecycle).b, 0L, null, { viewModel.viewModelScope.launch { SendEmailVerificationCoroutine(viewModel).invoke() } }, 14)

		vb.notifications.adapter = adapter
		vb.notifications.applyInsetter { type(navigationBars = true) { padding() } }

		// Loading shows the loader, a failure the retry, a loaded list its items under their groups'
		// titles (copies, as the view model changes its items in place).
		val loadedStateRenderer = { state: NotificationsViewModel.ListState ->
			vb.loader.isVisible = state == NotificationsViewModel.ListState.EmptyState
			vb.loadError.root.isVisible = state == NotificationsViewModel.ListState.LoadingState
			vb.notifications.isVisible = state is NotificationsViewModel.ListState.Loaded
			if (state is NotificationsViewModel.ListState.Loaded) {
				// groupBy keeps groups in order of first appearance and items in their original
				// order, so items A(x), B(y), C(x) become header x, A, C, header y, B.
				adapter.submitList(state.items.groupBy { it.groupTitle }.flatMap { (group, items) ->
					listOf(NotificationsAdapter.ListItem.HeaderItem(group)) + items.map { it.copy() }
				})
			}
		}
		viewModel.loadedStateLive.observe(viewLifecycleOwner) { loadedStateRenderer.invoke(it) }
		// The e-mail verification shows while the e-mail waits for it; a new letter can be asked
		// for when the cooldown is over.
		val confirmationStateRenderer = { state: NotificationsViewModel.ConfirmationState ->
			val verifying = state !is NotificationsViewModel.ConfirmationState.EmailMissing &&
				state !is NotificationsViewModel.ConfirmationState.NotConfirmationRequired
			listOf(vb.emailVerificationBackground, vb.emailVerificationLabel, vb.emailVerificationDescription, vb.emailVerificationButton)
				.forEach { it.isVisible = verifying }
			vb.emailVerificationButton.isEnabled = state is NotificationsViewModel.ConfirmationState.ResendAvailable
		}
		// Only ResendAvailable enables the button; every other verifying state shows it disabled.
		viewModel.confirmationStateLive.observe(viewLifecycleOwner) { confirmationStateRenderer.invoke(it) }
		val errorMessageRenderer = { email: String? -> vb.email.text = email }
		// The emitted string becomes the e-mail field's text; a null shows the field empty.
		viewModel.errorMessageLive.observe(viewLifecycleOwner) { errorMessageRenderer.invoke(it) }
		// Collection runs only while the view lifecycle is started; each event maps either to a
		// toast or, for ErrorGeneric, to the info screen.
		LifecycleFlowCollector.collectWhileStarted(viewModel.eventFlow, viewLifecycleOwner) { event ->
			when (event) {
				is NotificationsViewModel.ConfirmationError.ErrorBadEmail -> {
					// ErrorBadEmail carries its own text, which is shown as given.
					AppToasts.showText(this, ToastStyle.ERROR, event.message)
				}
				NotificationsViewModel.ConfirmationError.ErrorGeneric -> {
					val navController = FragmentExtensions.navController(this)
					// Builds a check-your-mail page: an icon, a title and a body with 16 dp side
					// indents, 32 dp gaps between them, and one outlined button with the Close
					// action.
					val info = Info()
						.addContentSpace32()
						.addContentIcon(iconResId = R.drawable.il_confirmation_email_sent)
						.addContentSpace32()
						.addContentH1Text(
							textResId = R.string.notifications_subscriptions_email_check_email_title,
							indentLeftDp = 16,
							indentRightDp = 16
						)
						.addContentSpace32()
						.addContentBodyText(
							textResId = R.string.notifications_subscriptions_email_check_email_description,
							indentLeftDp = 16,
							indentRightDp = 16
						)
						.addFloatingControlSpace16()
						.addFloatingControlMaterialOutlinedButton(
							action = InfoButtonAction.Close,
							textResId = R.string.notifications_subscriptions_email_check_email_button
						)
						.addFloatingControlSpace16()
					// The info screen content travels as the "info" navigation argument.
					val args = Bundle()
					// The check runs at run time on each ErrorGeneric event: Parcelable is used if
					// Info implements both, Serializable is the fallback, and a class with neither
					// makes this branch throw UnsupportedOperationException instead of navigating.
					if (Parcelable::class.java.isAssignableFrom(Info::class.java)) {
						args.putParcelable("info", info as Parcelable)
					} else {
						if (!Serializable::class.java.isAssignableFrom(Info::class.java)) {
							throw UnsupportedOperationException(
								Info::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
							)
						}
						args.putSerializable("info", info)
					}
					navController.j(R.id.action_notificationsFragment_to_infoFragment, args)
				}
				NotificationsViewModel.ConfirmationError.ErrorOther,
				NotificationsViewModel.ConfirmationError.ErrorTimeout -> {
					// Timeouts and other failures share one generic error toast.
					AppToasts.showTextRes(this, ToastStyle.ERROR, R.string.error_toast_something_went_wrong)
				}
			}
		}

		// Each switch mirrors its live value; setting the checked state a switch already has fires
		// no change, so these observers and the switch subscriptions below do not keep triggering
		// each other.
		val subscriptionStateRenderer = { on: Boolean -> vb.reserveConfirmationSwitch.isChecked = on }
		viewModel.isSubscribedLive.observe(viewLifecycleOwner) { subscriptionStateRenderer.invoke(it) }
		val emailConfirmedRenderer = { on: Boolean -> vb.saveDefectPhotosSwitch.isChecked = on }
		viewModel.emailConfirmedLive.observe(viewLifecycleOwner) { emailConfirmedRenderer.invoke(it) }

		// Switch changes are observed until the view lifecycle ends.
		// The user's changes (not the switches' first values) are kept in the preferences.
		val defectPhotosChanges = vb.saveDefectPhotosSwitch.checkedChanges().skipInitialValue()
		// A user change goes first to preferences and then to the view model's emailConfirmed
		// value.
		val defectPhotosAction = { on: Boolean ->
			viewModel.prefsAggregator.a.A(on)
			viewModel.emailConfirmed.value = on
		}
		val defectPhotosObserver = defectPhotosChanges.subscribe { defectPhotosAction(it) }
		LifecycleBoundScopes.h(viewLifecycleOwner.lifecycle).b.h(defectPhotosObserver)

		val reserveConfirmationChanges = vb.reserveConfirmationSwitch.checkedChanges().skipInitialValue()
		// Same pattern for the reserve confirmation switch, written to its own preference and then
		// to isSubscribed.
		val reserveConfirmationAction = { on: Boolean ->
			viewModel.prefsAggregator.a.p(on)
			viewModel.isSubscribed.value = on
		}
		val reserveConfirmationObserver = reserveConfirmationChanges.subscribe { reserveConfirmationAction(it) }
		LifecycleBoundScopes.h(viewLifecycleOwner.lifecycle).b.h(reserveConfirmationObserver)
	}
}

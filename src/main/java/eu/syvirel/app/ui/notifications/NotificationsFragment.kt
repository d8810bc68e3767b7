package eu.syvirel.app.ui.notifications

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import eu.syvirel.app.databinding.FragmentNotificationsBinding
import eu.syvirel.app.ui.info.Info
import io.appmetrica.analytics.impl.Kr
import io.appmetrica.analytics.impl.LR1
import io.appmetrica.analytics.impl.Mo
import io.appmetrica.analytics.impl.Nj0
import io.appmetrica.analytics.impl.Nr
import io.appmetrica.analytics.impl.Pk0
import io.appmetrica.analytics.impl.QI1
import io.appmetrica.analytics.impl.Qq1
import io.appmetrica.analytics.impl.RI1
import io.appmetrica.analytics.impl.Ro
import io.appmetrica.analytics.impl.Vo
import io.appmetrica.analytics.impl.WV
import io.appmetrica.analytics.impl.Ws
import io.appmetrica.analytics.impl.ZF0
import io.appmetrica.analytics.impl.bI
import io.appmetrica.analytics.impl.bs
import io.appmetrica.analytics.impl.dh0
import io.appmetrica.analytics.impl.iK2
import io.appmetrica.analytics.impl.lY0
import io.appmetrica.analytics.impl.lp
import io.appmetrica.analytics.impl.mY0
import io.appmetrica.analytics.impl.mp
import io.appmetrica.analytics.impl.nY0
import io.appmetrica.analytics.impl.np
import io.appmetrica.analytics.impl.pQ1
import io.appmetrica.analytics.impl.uc1
import io.appmetrica.analytics.impl.us0
import io.appmetrica.analytics.impl.wv
import ru.belkacar.belkacar.R
import java.io.Serializable

class NotificationsFragment : us0(R.layout.fragment_notifications) {

	/**
	 * Scoped to the host activity, so this instance is shared with other fragments of that
	 * activity.
	 */
	private val activityViewModel: Nj0 by activityViewModels()

	/**
	 * Scoped to this fragment, so it survives configuration changes but not removal of the
	 * fragment.
	 */
	private val viewModel: NotificationsViewModel by viewModels()
	private val vb: FragmentNotificationsBinding by wv.O(this, FragmentNotificationsBinding::class.java, pQ1.a_6)
	/**
	 * Created on first access and kept for the fragment instance, so a recreated view reuses the
	 * same adapter.
	 */
	private val adapter by lazy(lY0(this, 0))

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		uc1.g(vb.toolbar, Ro(21))
		vb.toolbar.setNavigationOnClickListener(bI(5, this))

		LR1.l(vb.loadError.button, iK2.h(lifecycle).b, 0L, null, Nr(20, this), 14)
		LR1.l(vb.changeEmailButton, iK2.h(lifecycle).b, 0L, null, Ws(13, this), 14)
		LR1.l(vb.emailVerificationButton, iK2.h(lifecycle).b, 0L, null, lY0(this, 2), 14)

		vb.notifications.adapter = adapter as NotificationsAdapter
		uc1.g(vb.notifications, Mo(14))

		val loadedStateRenderer = mY0(this, 1)
		// Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed and
		// are not stacked again when the view is recreated.
		viewModel.loadedStateLive.observe(viewLifecycleOwner) { loadedStateRenderer.invoke(it) }
		val confirmationStateRenderer = nY0(this, 1)
		viewModel.confirmationStateLive.observe(viewLifecycleOwner) { confirmationStateRenderer.invoke(it) }
		val errorMessageRenderer = Vo(19, this)
		viewModel.errorMessageLive.observe(viewLifecycleOwner) { errorMessageRenderer.invoke(it) }
		dh0.b(viewModel.eventFlow, viewLifecycleOwner) { event ->
			when (event) {
				is NotificationsViewModel.ConfirmationError.ErrorBadEmail -> {
					// A bad email shows the message carried by the event itself; ErrorOther and
					// ErrorTimeout fall back to a fixed string.
					QI1.c(this, RI1.ERROR, event.message)
				}
				// Unlike the other errors, this one navigates away to a separate info screen.
				NotificationsViewModel.ConfirmationError.ErrorGeneric -> {
					val navController = wv.s(this)
					val info = Info()
						.addContentSpace32()
						.addContentIcon(icon = R.drawable.il_confirmation_email_sent)
						.addContentSpace32()
						.addContentH1Text(
							text = R.string.notifications_subscriptions_email_check_email_title,
							paddingStart = Qq1.b(16),
							paddingEnd = Qq1.b(16)
						)
						.addContentSpace32()
						.addContentBodyText(
							text = R.string.notifications_subscriptions_email_check_email_description,
							paddingStart = Qq1.b(16),
							paddingEnd = Qq1.b(16)
						)
						.addFloatingControlSpace16()
						.addFloatingControlMaterialOutlinedButton(
							type = bs.Close,
							text = R.string.notifications_subscriptions_email_check_email_button
						)
						.addFloatingControlSpace16()
					// The info screen content travels as the "info" navigation argument.
					val args = Bundle()
					// Parcelable is tried first, so a class implementing both is stored as
					// Parcelable. With neither, the throw happens only when an ErrorGeneric event
					// arrives, not when the screen opens.
					if (Parcelable::class.java.isAssignableFrom(Info::class.java)) {
						args.putParcelable("info", info as Parcelable)
					} else {
						if (!Serializable::class.java.isAssignableFrom(Info::class.java)) {
							throw UnsupportedOperationException(
								Info::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
							)
						}
						args.putSerializable("info", info as Serializable)
					}
					navController.j(R.id.action_notificationsFragment_to_infoFragment, args)
				}
				NotificationsViewModel.ConfirmationError.ErrorOther,
				NotificationsViewModel.ConfirmationError.ErrorTimeout -> {
					QI1.b(this, RI1.ERROR, R.string.error_toast_something_went_wrong)
				}
			}
		}

		val subscriptionStateRenderer = mY0(this, 0)
		viewModel.subscriptionStateLive.observe(viewLifecycleOwner) { subscriptionStateRenderer.invoke(it) }
		val emailConfirmedRenderer = nY0(this, 0)
		viewModel.emailConfirmedLive.observe(viewLifecycleOwner) { emailConfirmedRenderer.invoke(it) }

		// Switch changes are observed until the fragment lifecycle ends.
		val defectPhotosChanges = WV(vb.saveDefectPhotosSwitch)
		val defectPhotosAction = lp(20, this)
		val defectPhotosConsumer = mp(18, defectPhotosAction)
		val onError = Pk0.e
		val onComplete = Pk0.c
		// onError and onComplete are shared by both switch observers; only the value consumer
		// differs.
		val defectPhotosObserver = ZF0(defectPhotosConsumer, onError, onComplete)
		defectPhotosChanges.d(defectPhotosObserver)
		iK2.h(lifecycle).b.h(defectPhotosObserver)

		val reserveConfirmationChanges = WV(vb.reserveConfirmationSwitch)
		val reserveConfirmationAction = Kr(17, this)
		val reserveConfirmationConsumer = np(21, reserveConfirmationAction)
		val reserveConfirmationObserver = ZF0(reserveConfirmationConsumer, onError, onComplete)
		reserveConfirmationChanges.d(reserveConfirmationObserver)
		iK2.h(lifecycle).b.h(reserveConfirmationObserver)
	}
}

/*
 * Turns an untyped three-argument call into a subscription update on the bound
 * NotificationsViewModel, run on Dispatchers.IO inside viewModelScope, so it stops when the view
 * model is cleared.
 */
package eu.syvirel.app.ui.notifications

import androidx.lifecycle.viewModelScope
import io.appmetrica.analytics.impl.CoroutineLauncher
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.CoroutineScope

// Function reference that launches the subscription update in the view model scope.
class SubscriptionToggleFunction(
	arity: Int, boundReceiver: Any?, owner: Class<*>?, name: String?, signature: String?, flags: Int,
) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags), Function3<Any?, Any?, Any?, Any?> {
	override fun invoke(id: Any?, enabled: Any?, value: Any?): Any? {
		// Arguments are cast without checks: any Number id is converted to Long (an Int 7 becomes
		// 7L), and a wrong type throws ClassCastException before anything is launched.
		val idValue = (id as Number).toLong()
		val enabledValue = enabled as Boolean
		val text = value as String
		val viewModel = receiver as NotificationsViewModel
		val update: suspend CoroutineScope.() -> Unit = { NotificationSubscriptionCoroutine(viewModel, idValue, enabledValue, text).invoke() }
		@Suppress("UNCHECKED_CAST")
		CoroutineLauncher.launchBlock(
			viewModel.viewModelScope,
			Dispatchers.IO,
			null,
			update as Function2<CoroutineScope, Continuation<Unit>, Any?>,
			2
		)
		// Returns at once; the update runs later on the IO dispatcher.
		return Unit
	}
}

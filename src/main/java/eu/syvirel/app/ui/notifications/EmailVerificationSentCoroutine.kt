package eu.syvirel.app.ui.notifications

import io.appmetrica.analytics.impl.XO1
import java.util.concurrent.TimeUnit

internal class EmailVerificationSentCoroutine(
    private val viewModel: NotificationsViewModel,
    private val user: XO1,
) {
    internal suspend fun invoke() {
        viewModel.postConfirmationState(user)
        viewModel.eventChannel.send(NotificationsViewModel.ConfirmationError.ErrorGeneric)

        // Record the send time, then start the resend cooldown if it is still within a minute
        viewModel.prefsAggregator.a.o(System.currentTimeMillis())
        val prefs = viewModel.prefsAggregator
        // -1L marks no stored send time; each branch that skips the cooldown resets to it.
        if (prefs.a.g() != -1L) {
            val resendTimestamp = prefs.a.g()
            val resendTimeDiff = System.currentTimeMillis() - resendTimestamp
            // The conversion truncates, e.g. 59_900 ms gives 59 s, which still counts as
            // within the minute.
            if (TimeUnit.SECONDS.convert(resendTimeDiff, TimeUnit.MILLISECONDS).toInt() < 60) {
                viewModel.resendCooldown.b()
            } else {
                prefs.a.o(-1L)
                viewModel.postResendState(user)
            }
        } else {
            prefs.a.o(-1L)
            viewModel.postResendState(user)
        }
    }
}

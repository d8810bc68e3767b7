/*
 * Holds state for a PIN entry screen. On creation it records an analytics event and loads the
 * stored PIN from the security prefs into pinState, which may be null. The events property exposes
 * a buffered channel of PinResult values as a Flow, so each value reaches only one collector.
 */
package eu.syvirel.app.ui.main.pin

import androidx.lifecycle.MutableLiveData
import base.BaseViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import logout.LogoutService
import prefs.PrefsAggregator
import tracking.AnalyticsTracker
import java.util.concurrent.atomic.AtomicInteger

internal class PinViewModel constructor(
    private val prefsAggregator: PrefsAggregator,
    private val logoutService: LogoutService,
    private val analytics: AnalyticsTracker,
) : BaseViewModel() {

    val pinState = MutableLiveData<String?>()
    private val channel = Channel<PinResult>(Channel.BUFFERED)
    val events = channel.receiveAsFlow()

    private val attemptCount = AtomicInteger(0)

    init {
        analytics.trackEvent("pin_code_requested")
        pinState.value = prefsAggregator.securityPrefs.pinCode
    }

    enum class PinResult {SUCCESS_PIN, WRONG_PIN, WRONG_SEQUENCE}
}

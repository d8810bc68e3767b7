/*
 * Carries one-shot requests to show a PDF or choose a country. Producers send into a buffered
 * channel, and the UI collects screenEvents, which reads that channel through ThrottledFlow with a
 * one-second period.
 */
package eu.syvirel.app.ui.auth.phonenumber

import androidx.lifecycle.ViewModel
import io.appmetrica.analytics.impl.ThrottledFlow
import kotlinx.coroutines.flow.Flow
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow

class PhoneNumberViewModel : ViewModel() {

    /**
     * Each value is received by only one collector and waits in the buffer while nobody is
     * collecting.
     */
    val events: Channel<ScreenEvent> = Channel(Channel.BUFFERED)
    val screenEvents: Flow<ScreenEvent>

    init {
        val channelFlow = events.receiveAsFlow()
        // Lets at most one event through per period
        val periodMillis = TimeUnit.SECONDS.toMillis(1L)
        if (periodMillis <= 0L) {
            throw IllegalArgumentException("period should be positive")
        }
        screenEvents = ThrottledFlow(channelFlow, periodMillis, null)
    }

    sealed interface ScreenEvent {
        data class ShowPdf(val url: String) : ScreenEvent
        object ChooseCountry : ScreenEvent
    }
}

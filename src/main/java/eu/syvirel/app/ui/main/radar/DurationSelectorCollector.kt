/*
 * Turns each received value into a duration-selected event, pairing the preferences' current
 * selected duration with the value from n(), and sends it through the view model's event sender.
 */
package eu.syvirel.app.ui.main.radar

import io.appmetrica.analytics.impl.ah1

internal class DurationSelectorCollector(private val viewModel: RadarViewModel) {

    suspend fun emit(durationSeconds: ah1) {
        viewModel.eventSender.send(
            RadarViewModel.Event.DurationSelected(
                viewModel.preferences.selectedDuration,
                durationSeconds.n(),
            ),
        )
    }
}

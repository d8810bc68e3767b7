/*
 * Periodically asks the rent map view model to show the next loading title, every two seconds.
 */
package io.appmetrica.analytics.impl

import eu.syvirel.app.ui.main.map.MapScreenEvent
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.collectLatest

class RandomLoadingTitlesJob(
    private val viewModel: MapModeBehaviorRent
) {

    /**
     * Suspends for as long as the flow keeps emitting; collectLatest cancels an unfinished emit
     * when the next tick arrives.
     */
    suspend operator fun invoke() {
        val period = TimeUnit.SECONDS.toMillis(2)
        EmitPeriodicallyFlow(period = period)
            .collectLatest {
                viewModel.emit(MapScreenEvent.NextLoadingTitle)
            }
    }
}

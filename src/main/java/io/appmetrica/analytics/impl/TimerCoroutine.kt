/*
 * Counts down durationMillis in whole seconds, truncated so that 2500 gives 2, and posts each
 * value the countdown flow emits to the view model's timerSecondsState. invoke suspends until the
 * flow completes.
 */
package io.appmetrica.analytics.impl

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

@DebugMetadata(c = "eu.syvirel.app.ui.auth.AuthViewModel\$startCounting\$1", f = "AuthViewModel.kt", l = [274], m = "invokeSuspend")
internal class TimerCoroutine(
    val durationMillis: Long,
    val viewModel: AuthViewModel
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        val ticks: Flow<Int> = TickerFlows.countdown((durationMillis / 1000).toInt())
        ticks.collect(TimerCollector(viewModel))
    }

    class TimerCollector(val viewModel: AuthViewModel) : FlowCollector<Int> {
        override suspend fun emit(value: Int) {
            viewModel.timerSecondsState.postValue(value)
        }
    }
}

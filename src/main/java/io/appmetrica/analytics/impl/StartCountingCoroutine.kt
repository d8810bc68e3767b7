/*
 * Wraps the ticker flow in a completion handler and collects it with an emitter, so invoke
 * suspends until the ticker ends and the handler has run.
 */
package io.appmetrica.analytics.impl

import eu.syvirel.app.ui.main.rent.refill.ingasstation.PlacesViewModel

/**
 * Collects the ticker flow built for [seconds], posting every tick to [viewModel]
 * and refreshing the refill code once the flow completes.
 */
internal class StartCountingCoroutine(
    private val seconds: Int,
    private val viewModel: PlacesViewModel
) {

    suspend operator fun invoke(): Unit =
        CompletionFlow(tickerFlow(seconds), CountingErrorHandler(viewModel))
            .collect(CounterEmitter(viewModel))

    private class CounterEmitter(private val viewModel: PlacesViewModel) : ValueCollector<Int> {
        override suspend fun emit(value: Int) {
            // postValue lets ticks arrive from any thread.
            viewModel.timerValue.postValue(value)
        }
    }

    private class CountingErrorHandler(private val viewModel: PlacesViewModel) :
        suspend (ValueCollector<Int>, Throwable?) -> Unit {
        /**
         * Runs on completion and ignores cause. Without a refill state or code2 it returns
         * quietly; otherwise it reports an analytics event and updates the code using both.
         */
        override suspend fun invoke(flowCollector: ValueCollector<Int>, cause: Throwable?) {
            viewModel.refillState.value?.run {
                code2?.apply {
                    viewModel.analytics.report("refill_pan_upd_code_tmr")
                    PlacesViewModel.updateCode(this@CountingErrorHandler.viewModel, this@run, this@apply)
                }
            } ?: return
        }
    }
}

/*
 * Builds a pipeline from the view model's options flow, via ph1, in which every emitted value goes
 * to a new DurationSelectorCollector's emit. The flow and a context of viewModelScope plus
 * Dispatchers.Main are then handed together to N10.E.
 */
package eu.syvirel.app.ui.main.radar

import androidx.lifecycle.viewModelScope
import io.appmetrica.analytics.impl.CoroutineScopeUtils
import kotlinx.coroutines.flow.onEach
import io.appmetrica.analytics.impl.N10
import kotlinx.coroutines.Dispatchers
import io.appmetrica.analytics.impl.ph1

internal class DurationSelectorCoroutine(private val viewModel: RadarViewModel) {

    fun start() {
        N10.E(
            ph1(
                viewModel.optionsFlow,
                viewModel,
                false
            ).onEach(
                DurationSelectorCollector(viewModel)::emit
            ),
            CoroutineScopeUtils.plusContext(
                viewModel.viewModelScope,
                Dispatchers.Main
            )
        )
    }
}

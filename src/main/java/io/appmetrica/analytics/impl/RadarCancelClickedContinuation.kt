/*
 * Reports the radar cancel button click and then cancels the search; the given scope is not used.
 */
package io.appmetrica.analytics.impl

import eu.syvirel.app.ui.main.radar.RadarViewModel
import kotlinx.coroutines.CoroutineScope

class RadarCancelClickedContinuation(
    private val viewModel: RadarViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.analytics.report("radar_search_cxl_btn_clk")
        viewModel.cancelSearch()
    }
}

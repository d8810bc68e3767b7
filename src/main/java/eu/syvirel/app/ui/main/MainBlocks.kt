package eu.syvirel.app.ui.main

import io.appmetrica.analytics.impl.MapSuspendBlock
import kotlin.coroutines.Continuation

/** The main screen's state refreshed as it starts: the user is followed again. */
class RefreshStateBlock(private val viewModel: MainViewModel, continuation: Continuation<*>?) : MapSuspendBlock() {
    override suspend fun run() {
        viewModel.restartUserPolling()
    }
}

/** The radar button of the main screen. */
class RadarClickBlock(private val viewModel: MainViewModel, continuation: Continuation<*>?) : MapSuspendBlock() {
    override suspend fun run() {
        viewModel.onRadarClicked()
    }
}

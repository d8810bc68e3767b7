/*
 * Applies a new corporate context to the preferences, restarts the collector that updates the
 * details text, and tracks the changed models. The top-level map holds the current collector job
 * for each view model, so each context change replaces and cancels the previous one. The analytics
 * event is built from the preferences after the new context is stored.
 */
package eu.syvirel.app.ui.main.radar

import androidx.lifecycle.viewModelScope
import io.appmetrica.analytics.impl.RadarModelsChangedEvent
import io.appmetrica.analytics.impl.RadarOptionsFlow
import java.util.WeakHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.plus

/**
 * Access is synchronized on the map itself; weak keys let an entry go once its view model is no
 * longer referenced.
 */
private val detailsJobs = WeakHashMap<RadarViewModel, Job>()

private class SetCorpContextContinuation(
    private val viewModel: RadarViewModel,
    private val newOptions: SelectedRadarPreferences.CorpContext
) {

    fun run() {
        invokeSuspend()
    }

    private fun invokeSuspend() {
        val prefs = viewModel.preferences
        val currentContext = prefs.corpContext
        val same = currentContext == newOptions
        // An equal context returns early, so no collector is restarted and no event is tracked.
        if (same) return
        val prefs2 = viewModel.preferences
        prefs2.corpContext = newOptions
        val flow = RadarOptionsFlow(viewModel.geozoneFlow, viewModel, false)
        // The collector runs on Main in viewModelScope and stops when the view model is cleared or
        // the context changes again.
        val job = flow.onEach(viewModel::updateDetailsText).launchIn(viewModel.viewModelScope + Dispatchers.Main)
        // put returns the job previously stored for this view model, and that job is cancelled
        // outside the lock.
        synchronized(detailsJobs) { detailsJobs.put(viewModel, job) }?.cancel()
        val updatedContext = viewModel.preferences.corpContext
        val corporateId = updatedContext.corporateId
        val carModels = updatedContext.carModels.selectedModelIds
        val event = RadarModelsChangedEvent(corporateId, carModels)
        viewModel.analytics.track(event)
    }
}

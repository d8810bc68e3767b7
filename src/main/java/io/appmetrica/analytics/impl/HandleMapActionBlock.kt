package io.appmetrica.analytics.impl

import eu.syvirel.app.ui.main.map.MapViewModel
import kotlin.coroutines.Continuation

/** Hands a map action to the map's behaviours (the view model starts with the plain map, MapScreenAction.b). */
class HandleMapActionBlock(private val viewModel: MapViewModel, private val action: MapScreenAction, continuation: Continuation<*>?) : MapSuspendBlock() {
    override suspend fun run() = viewModel.behaviorsProvider.a(action)
}

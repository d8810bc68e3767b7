/*
 * Dispatches map callback events. One event type clears the current offer, posts the Empty state
 * and asks for the terms dialog. Another runs the camera-move handler on the IO dispatcher and
 * requests a refresh right away, without waiting for that handler.
 */
package eu.syvirel.app.ui.main.fixpackage

import androidx.lifecycle.viewModelScope
import eu.syvirel.app.ui.main.fixpackage.FixPackageViewModel.Event
import eu.syvirel.app.ui.main.fixpackage.FixPackageViewModel.UiState
import io.appmetrica.analytics.impl.MapCallback as MapEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * This file-level mutex is shared by all view model instances. It keeps the offer-clearing block
 * and the camera-move handler from interleaving their updates to offerLoaded and the stored offer.
 */
private val mapStateMutex = Mutex()

internal suspend fun FixPackageViewModel.observeMapCallbacksJob(event: MapEvent) {
    when (event) {
        is MapEvent.c -> {
            mapStateMutex.withLock {
                offerLoaded = true
                if (!forceReload) {
                    loadJob?.cancel()
                    viewModelScope.launch {
                        submitOffer(null, null)
                    }
                }
            }
            mutableState.postValue(UiState.Empty)
            eventChannel.send(Event.ShowTermsDialog)
        }

        is MapEvent.a -> {
            viewModelScope.launch(Dispatchers.IO) {
                mapStateMutex.withLock {
                    mapMovedJob(event.state)
                }
            }
            eventChannel.send(Event.Refresh)
        }

        else -> {}
    }
}

package mapview

import eu.syvirel.app.ui.main.radar.RadarViewModel.MapMoveState
import io.appmetrica.analytics.impl.MapCameraState
import io.appmetrica.analytics.impl.MapCallback
import io.appmetrica.analytics.impl.MapCallbacksChannel
import io.appmetrica.analytics.impl.UpdateMapStateUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapNotNull

/** What the map reports to the radar: the camera starting to move and coming to rest, and where it rests. */
class MapCallbacksProvider(private val callbacks: MapCallbacksChannel, private val mapState: UpdateMapStateUseCase) {

    fun observeMapMoveState(): Flow<MapMoveState> = callbacks.a().mapNotNull {
        when (it) {
            is MapCallback.c -> MapMoveState.MOVE_STARTED
            is MapCallback.a -> MapMoveState.IDLE
        }
    }

    /** The map's last camera state, none before the map reported one. */
    fun lastState(): MapCameraState? = mapState.state.value
}

package eu.syvirel.app.ui.main.map

import com.mapbox.maps.CameraState
import com.mapbox.maps.CoordinateBounds
import io.appmetrica.analytics.impl.MapSuspendBlock
import kotlin.coroutines.Continuation

/** A map area asked for from the main screen: the camera goes to the user where needed, then the radar for [objectId] opens (none running: a new one's form). */
class MapAreaRequestBlock(
    private val viewModel: MapViewModel,
    private val objectId: String?,
    private val bounds: CoordinateBounds,
    private val cameraState: CameraState,
    continuation: Continuation<*>?,
) : MapSuspendBlock() {
    override suspend fun run() {
        viewModel.moveCameraToUserAndShowRadar(objectId, bounds, cameraState)
    }
}

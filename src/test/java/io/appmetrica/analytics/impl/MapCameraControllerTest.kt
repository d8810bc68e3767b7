/*
 * Drives MapCameraController with MapCameraCommand actions and reads the camera state back. The
 * map's camera starts at zoom 12 over longitude 37.6, latitude 55.75. Zoom commands apply at once.
 * A fit is checked only after the main looper has idled, because the controller posts work to the
 * on-screen container.
 */
package io.appmetrica.analytics.impl

import android.os.Looper
import android.widget.FrameLayout
import androidx.test.core.app.ApplicationProvider
import com.mapbox.geojson.Point
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.MapInitOptions
import com.mapbox.maps.MapView
import eu.syvirel.app.testing.HostActivity
import eu.syvirel.app.ui.main.map.MapCameraCommand
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MapCameraControllerTest {

    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()
    private val map = MapView(context, MapInitOptions(context)).getMapboxMap().apply {
        setCamera(CameraOptions.Builder().center(Point.fromLngLat(37.6, 55.75)).zoom(12.0).build())
    }
    // The container is on screen, as the map screen's is, so what it is posted runs.
    private val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
    private val container = FrameLayout(activity).also { activity.addContentView(it, FrameLayout.LayoutParams(-1, -1)) }
    private val controller = MapCameraController(container, map, BottomSheetLayout(activity))

    @Test
    fun zoomOutAndResetMoveTheZoomFromWhereItIs() {
        // From 12, ZoomOut(2.0) gives 10, and no looper idling is needed before the check.
        controller.handleAction(MapCameraCommand.ZoomOut(2.0))
        assertEquals(10.0, map.cameraState.zoom, 0.0)
        // ResetCamera from zoom 10 ends at 11.
        controller.handleAction(MapCameraCommand.ResetCamera)
        assertEquals(11.0, map.cameraState.zoom, 0.0)
    }

    @Test
    fun fittingOnlyToZoomOutLeavesAVisiblePathAndMovesToAHiddenOne() {
        // LatLng takes latitude first, while Point.fromLngLat takes longitude first. Both points
        // lie a thousandth of a degree or two from the starting centre.
        val nearby = LatLngPath.of(listOf(LatLng(55.751, 37.601), LatLng(55.752, 37.602)))
        controller.handleAction(MapCameraCommand.FitInViewport(nearby, zoomOutOnly = true))
        // Idling 300 ms of main looper time lets the posted fit and any camera move finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        // The nearby path is within view, and zoomOutOnly is set, so the centre doesn't move.
        assertEquals(Point.fromLngLat(37.6, 55.75), map.cameraState.center)

        val faraway = LatLngPath.of(listOf(LatLng(59.9, 30.3), LatLng(59.95, 30.4)))
        controller.handleAction(MapCameraCommand.FitInViewport(faraway, zoomOutOnly = true))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        // The centre moves to the midpoint of the two far points: (59.9 + 59.95) / 2 = 59.925 and
        // (30.3 + 30.4) / 2 = 30.35.
        assertEquals(59.925, map.cameraState.center.latitude(), 1e-9)
        assertEquals(30.35, map.cameraState.center.longitude(), 1e-9)
    }
}

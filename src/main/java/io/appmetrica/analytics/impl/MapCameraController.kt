/*
 * Turns map camera commands into Mapbox camera moves that respect the bottom-sheet insets.
 * handleAction dispatches each command: fit and zoom commands are posted on the container with a
 * delay, and the others move the camera at once. fitBounds, moveTo and zoomBy build camera options
 * from the insets and ease to them. Every map call is skipped while mapboxMap is null. Paths that
 * read per-side insets cast insets to BottomSheetLayoutImpl, so any other implementation throws
 * ClassCastException.
 */
package io.appmetrica.analytics.impl

import android.widget.FrameLayout
import com.mapbox.maps.CameraBoundsOptions
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.EdgeInsets
import com.mapbox.maps.MapboxMap
import com.mapbox.maps.ScreenCoordinate
import com.mapbox.maps.plugin.animation.easeTo
import eu.syvirel.app.ui.main.map.MapCameraCommand

class MapCameraController(
    val container: FrameLayout,
    val mapboxMap: MapboxMap?,
    val insets: BottomSheetLayout
) {
    /**
     * Delayed commands run later through Runnables on the view's message queue, so the camera may
     * have moved before they act.
     */
    fun handleAction(action: MapCameraCommand) {
        // ZoomOut passes the negated delta, so a zoomDelta of 2.0 lowers the zoom by 2.
        // ResetCamera zooms in by one level through zoomBy. Zoom is always posted with a fixed 300
        // ms delay.
        when (action) {
            is MapCameraCommand.FitInViewport -> container.postDelayed(
                FitInViewportRunnable(
                    this,
                    action.latLngBounds,
                    action.zoomOutOnly,
                    action.maxPaddings,
                    action.centerHorizontal,
                    action.minZoom
                ), action.delay
            )

            is MapCameraCommand.MoveToLocation -> {
                // The LatLng becomes a point and then a destination point, which is converted back
                // to a point for the camera center.
                val point = GeometryUtils.toPoint(action.latLng)
                mapboxMap?.let {
                    val destination = GeometryUtils.toDestinationPoint(point)
                    val layout = insets as BottomSheetLayoutImpl
                    val right = layout.insetFor(InsetSide.RIGHT)
                    // Horizontal padding is the average of both sides so the point stays centered
                    val horizontal = (layout.insetFor(InsetSide.LEFT) + right) / 2
                    val top = layout.insetFor(InsetSide.TOP)
                    val bottom = layout.insetFor(InsetSide.BOTTOM)
                    // Only the center and padding are set, so the current zoom, bearing and pitch
                    // stay as they are.
                    it.easeTo(
                        CameraOptions.Builder()
                            .center(GeometryUtils.toPoint(destination))
                            .padding(EdgeInsets(top, horizontal, bottom, horizontal))
                            .build()
                    )
                }
            }

            is MapCameraCommand.SetCameraOptions -> mapboxMap?.easeTo(action.options)
            is MapCameraCommand.Zoom -> container.postDelayed(
                ZoomRunnable(
                    this,
                    action.zoom,
                    action.latLng
                ), 300
            )

            is MapCameraCommand.ZoomOut -> zoomBy(-action.zoomDelta)
            is MapCameraCommand.ResetCamera -> zoomBy(1.0)
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * If zoomOutOnly is true and the path already lies inside the visible area, nothing moves.
     * Otherwise exactly one branch runs, checked in this order: maxPaddings, then shift, then the
     * default fit.
     */
    fun fitBounds(
        latLngList: LatLngPath,
        zoomOutOnly: Boolean,
        maxPaddings: Boolean,
        shift: Boolean,
        minZoom: Double?
    ) {
        val visibleBounds = mapboxMap?.getVisibleBounds()
        // With a null map the bounds are null, so isVisible is false and the method goes on, but
        // every branch then does nothing.
        val isVisible =
            visibleBounds?.let { GeometryUtils.toLatLngPath(it).contains(latLngList) } == true
        if (zoomOutOnly && isVisible) {
            return
        }
        when {
            maxPaddings -> {
                // This branch hands the whole insets object to easeCameraToBounds instead of the
                // per-side values used in the other branches.
                mapboxMap?.easeCameraToBounds(GeometryUtils.toCoordinateBounds(latLngList), insets)
                return
            }

            shift -> {
                mapboxMap?.let {
                    val coordinateBounds = GeometryUtils.toCoordinateBounds(latLngList)
                    val layout = insets as BottomSheetLayoutImpl
                    val right = layout.insetFor(InsetSide.RIGHT)
                    // Averaging left and right keeps the fit centered horizontally. For example,
                    // insets of 0 and 400 px give 200 px on each side.
                    val horizontal = (layout.insetFor(InsetSide.LEFT) + right) / 2
                    val top = layout.insetFor(InsetSide.TOP)
                    val bottom = layout.insetFor(InsetSide.BOTTOM)
                    it.easeTo(
                        it.cameraForCoordinateBounds(
                            coordinateBounds, EdgeInsets(top, horizontal, bottom, horizontal)
                        )
                    )
                }
                return
            }

            else -> mapboxMap?.let {
                val coordinateBounds = GeometryUtils.toCoordinateBounds(latLngList)
                // The current camera bounds are read before any change, so the original minZoom
                // can be put back afterwards.
                val cameraBounds = it.getBounds()
                val currentMinZoom = cameraBounds.minZoom

                // A non-null minZoom is set as a temporary lower zoom limit while the existing
                // bound area is kept, so the fit cannot zoom out below that level.
                minZoom?.let { zoom ->
                    val newBounds = with(CameraBoundsOptions.Builder()) {
                        bounds(cameraBounds.bounds)
                        minZoom(zoom)
                        build()
                    }
                    it.setBounds(newBounds)
                }

                val layout = insets as BottomSheetLayoutImpl
                val top = layout.insetFor(InsetSide.TOP)
                val left = layout.insetFor(InsetSide.LEFT)
                val bottom = layout.insetFor(InsetSide.BOTTOM)
                val right = layout.insetFor(InsetSide.RIGHT)
                // Each side keeps its own inset here, so the fit sits off center when the left and
                // right insets differ.
                it.easeTo(
                    it.cameraForCoordinateBounds(
                        coordinateBounds, EdgeInsets(top, left, bottom, right)
                    )
                )

                // Восстанавливаем исходное значение minZoom
                if (minZoom != null) {
                    val restoredBounds = with(CameraBoundsOptions.Builder()) {
                        bounds(cameraBounds.bounds)
                        minZoom(currentMinZoom)
                        build()
                    }
                    it.setBounds(restoredBounds)
                }
            }
        }
    }

    /**
     * Centers on the point at an exact zoom level, using the same averaged horizontal padding as
     * MoveToLocation.
     */
    fun moveTo(zoom: Double, point: DestinationPoint) {
        mapboxMap?.let {
            val layout = insets as BottomSheetLayoutImpl
            val right = layout.insetFor(InsetSide.RIGHT)
            val horizontal = (layout.insetFor(InsetSide.LEFT) + right) / 2
            val top = layout.insetFor(InsetSide.TOP)
            val bottom = layout.insetFor(InsetSide.BOTTOM)
            it.easeTo(
                CameraOptions.Builder()
                    .center(GeometryUtils.toPoint(point))
                    .zoom(zoom)
                    .padding(EdgeInsets(top, horizontal, bottom, horizontal))
                    .build()
            )
        }
    }

    /**
     * Zooms around an anchor whose y is the container's vertical middle. For example, a container
     * spanning top 100 to bottom 900 gives y = (900 - 100) / 2 + 100 = 500.
     */
    fun zoomBy(delta: Double) {
        val anchor = container.run {
            // x is half the display width, not half the container width.
            val screenWidth = container.resources.displayMetrics.widthPixels
            ScreenCoordinate(
                screenWidth / 2.0, (bottom - top) / 2.0 + top
            )
        }
        mapboxMap?.let {
            // The new zoom is relative to the current camera zoom; for example, 14.0 with a delta
            // of -1.0 gives 13.0.
            it.easeTo(CameraOptions.Builder().anchor(anchor).zoom(it.cameraState.zoom + delta).build())
        }
    }

}

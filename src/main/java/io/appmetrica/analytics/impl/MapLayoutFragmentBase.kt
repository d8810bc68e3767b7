/*
 * A map fragment base that inflates the map layout and turns the sheet layout (mapPresenter) into
 * map indents and camera padding. Once the view exists, each of seven sheets reports its changes
 * through onVerticalIndentsChanged. setCameraFocus stores a side's offset under a key and, when
 * asked, re-centres the camera on its current centre with paddings from the sheet sizes.
 * resetMarkers drops a key from every sheet and inset. Short aliases expose these members to the
 * calling screens.
 */
package io.appmetrica.analytics.impl

import android.graphics.PointF
import android.os.Bundle
import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.EdgeInsets
import com.mapbox.maps.MapView
import com.mapbox.maps.MapboxMap
import com.mapbox.maps.ScreenCoordinate
import eu.syvirel.app.databinding.FragmentMapBinding
import ru.belkacar.belkacar.R

abstract class MapLayoutFragmentBase : MapViewFragmentBase() {
    final override fun getLayoutId() = R.layout.fragment_map
    val vb by viewBinding(FragmentMapBinding::class.java)
    abstract fun onVerticalIndentsChanged(top: Int, bottom: Int)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each listener passes both the top and bottom sizes, truncated to Int, so a subclass gets
        // the full vertical pair whichever sheet changed.
        mapPresenter.smallSheet.addListener {
            onVerticalIndentsChanged(mapPresenter.getSize2(Side.TOP).toInt(), mapPresenter.getSize2(Side.BOTTOM).toInt())
        }
        mapPresenter.halfSheet.addListener {
            onVerticalIndentsChanged(mapPresenter.getSize2(Side.TOP).toInt(), mapPresenter.getSize2(Side.BOTTOM).toInt())
        }
        mapPresenter.mediumSheet.addListener {
            onVerticalIndentsChanged(mapPresenter.getSize2(Side.TOP).toInt(), mapPresenter.getSize2(Side.BOTTOM).toInt())
        }
        mapPresenter.fullSheet.addListener {
            onVerticalIndentsChanged(mapPresenter.getSize2(Side.TOP).toInt(), mapPresenter.getSize2(Side.BOTTOM).toInt())
        }
        mapPresenter.collapsedSheet.addListener {
            onVerticalIndentsChanged(mapPresenter.getSize2(Side.TOP).toInt(), mapPresenter.getSize2(Side.BOTTOM).toInt())
        }
        mapPresenter.expandedSheet.addListener {
            onVerticalIndentsChanged(mapPresenter.getSize2(Side.TOP).toInt(), mapPresenter.getSize2(Side.BOTTOM).toInt())
        }
        mapPresenter.peekSheet.addListener {
            onVerticalIndentsChanged(mapPresenter.getSize2(Side.TOP).toInt(), mapPresenter.getSize2(Side.BOTTOM).toInt())
        }
    }

    fun hideMapControls() {
        ViewAnimations.hide(vb.userLocationButton)
        ViewAnimations.hide(vb.zoomButtons)
    }

    fun showMapControls() {
        ViewAnimations.show(vb.userLocationButton)
        ViewAnimations.show(vb.zoomButtons)
    }

    fun getMapCenter(useView: Boolean = false): LatLng? {
        val viewport = vb.viewport
        // x is half the width of the viewport, or of the map view when useView is set. y is the
        // viewport's vertical middle: for example, top 100 and bottom 900 give 500.
        val pos =
            PointF(
                if (useView) (mapView.right - mapView.left) / 2f else (viewport.right - viewport.left) / 2f,
                (viewport.top + (viewport.bottom - viewport.top) / 2f)
            )

        // Yields null when there is no map; otherwise the pixel is turned into map coordinates and
        // then into a LatLng.
        return mapboxMap?.coordinateForPixel(ScreenCoordinate(pos.x.toDouble(), pos.y.toDouble()))
            ?.let { GeometryUtils.toLatLng(it) }
    }

    /**
     * Must be assigned before onViewCreated runs, since the sheet listeners are registered on it
     * there; an unassigned lateinit throws on first access.
     */
    lateinit var mapPresenter: BottomSheetLayout


    fun setCameraFocus(
        side: Side,
        key: String,
        offset: Int,
        shouldUpdateCamera: Boolean = true
    ) {
        val previous = mapPresenter.getOffset(side, key)
        // With the same offset for this side and key, both the stored offset and the camera stay
        // untouched.
        if (previous == offset) return
        // Without a camera update, only the stored offset changes.
        if (!shouldUpdateCamera) {
            mapPresenter.update(side, offset, key)
            return
        }
        val map = mapboxMap
        // The centre is taken before update, so the camera keeps the same point and only the
        // paddings, read after update, change.
        val focus = map?.cameraState?.center?.let { GeometryUtils.toLatLng(it) }
        mapPresenter.update(side, offset, key)

        // With no map or no camera centre, the offset is still stored but the camera does not
        // move.
        if (focus != null && map != null) {
            val sheet = mapPresenter
            // Top and bottom use their own sizes. For example, left 0 and right 200 give 100 on
            // both horizontal sides.
            val right = sheet.getSize2(Side.RIGHT).toDouble()
            // Both horizontal paddings take the mean of the side sizes to keep the focus centred
            val horizontal = (sheet.getSize2(Side.LEFT) + right) / 2
            val top = sheet.getSize2(Side.TOP).toDouble()
            val bottom = sheet.getSize2(Side.BOTTOM).toDouble()

            val cameraOptions = CameraOptions.Builder()
                .center(focus.toPoint2())
                .padding(
                    EdgeInsets(
                        top,
                        horizontal,
                        bottom,
                        horizontal
                    )
                )
                .build()
            map.setCamera(cameraOptions)
        }
    }

    /**
     * Clears the key from all seven sheets and both insets; unlike setCameraFocus, it never
     * touches the camera itself.
     */
    fun resetMarkers(key: String) {
        mapPresenter.smallSheet.reset(key)
        mapPresenter.halfSheet.reset(key)
        mapPresenter.mediumSheet.reset(key)
        mapPresenter.fullSheet.reset(key)
        mapPresenter.peekSheet.reset(key)
        mapPresenter.expandedSheet.reset(key)
        mapPresenter.collapsedSheet.reset(key)
        mapPresenter.topInset.reset(key)
        mapPresenter.bottomInset.reset(key)
    }

    // The base's members under the names the map and main screens call them.
    val w0: MapView get() = mapView
    val x0: MapboxMap get() = mapboxMap
    val y0: BottomSheetLayout get() = mapPresenter
    fun g2() = vb
    fun h2(useView: Boolean) = getMapCenter(useView)
    fun j2() = showMapControls()
    fun e2(side: Side, key: String, offset: Int, shouldUpdateCamera: Boolean) = setCameraFocus(side, key, offset, shouldUpdateCamera)
    fun f2(key: String) = resetMarkers(key)
}

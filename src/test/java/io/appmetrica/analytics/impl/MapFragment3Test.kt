/*
 * Hosts a subclass of MapLayoutFragmentBase in an activity and checks what setCameraFocus does
 * with side sizes. It reads the sizes from a BottomSheetLayout, turns them into camera padding and
 * reports vertical indents back to the subclass. One test checks that the map's centre survives
 * the padding change. The other checks that a call with an unchanged size, or with
 * shouldUpdateCamera off, leaves the padding as it was.
 */
package io.appmetrica.analytics.impl

import android.content.Context
import android.os.Looper
import eu.syvirel.app.testing.HostActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MapFragment3Test {

    /** The map screen's base as a subclass shows it, with its sheet layout. */
    class Screen : MapLayoutFragmentBase() {
        /**
         * Holds each (top, bottom) pair the base reports, in order. The test reads only the last.
         */
        val indents = ArrayList<Pair<Int, Int>>()

        override fun onAttach(context: Context) {
            super.onAttach(context)
            // The presenter is set in onAttach, so it is in place before the fragment's view is
            // created.
            mapPresenter = BottomSheetLayout(context)
        }

        override fun onVerticalIndentsChanged(top: Int, bottom: Int) {
            indents += top to bottom
        }
    }

    @Test
    fun cameraPaddingFollowsTheSheetsAndKeepsTheCentre() {
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        val screen = Screen()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        // commitNow attaches the fragment. Idling the looper lets posted map setup run before
        // mapboxMap and its camera are read.
        shadowOf(Looper.getMainLooper()).idle()
        val map = screen.mapboxMap
        val centre = map.cameraState.center

        screen.setCameraFocus(Side.LEFT, "card", 40)
        screen.setCameraFocus(Side.RIGHT, "card", 120)
        screen.setCameraFocus(Side.BOTTOM, "card", 300)

        // Both horizontal paddings take the mean of the side sizes, each a sheet's limit with its
        // offset; the bottom padding is the bottom sheet's size. The centre stays.
        val sheets = screen.mapPresenter
        val padding = map.cameraState.padding
        // Both sides get the same value, the mean of LEFT and RIGHT, so the padding shifts the
        // view symmetrically and the centre stays put.
        val horizontal = (sheets.getSize2(Side.LEFT) + sheets.getSize2(Side.RIGHT)) / 2
        assertEquals(40.0 + sheets.smallSheet.offset, sheets.getSize2(Side.LEFT), 0.0)
        assertEquals(horizontal, padding.left, 0.0)
        assertEquals(horizontal, padding.right, 0.0)
        // The bottom takes 300 plus the full sheet's offset, not a mean.
        assertEquals(300.0 + sheets.fullSheet.offset, padding.bottom, 0.0)
        assertEquals(centre, map.cameraState.center)
        // The bottom sheet's size reached the screen as its bottom indent.
        assertEquals(padding.bottom.toInt(), screen.indents.last().second)
    }

    @Test
    fun anUnchangedOffsetLeavesTheCamera() {
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        val screen = Screen()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        // With shouldUpdateCamera false, the size is taken but the padding stays 0.
        screen.setCameraFocus(Side.TOP, "card", 50, shouldUpdateCamera = false)
        assertEquals(0.0, screen.mapboxMap.cameraState.padding.top, 0.0)

        // Asking again for the same 50 is no change, so the camera isn't touched, even though this
        // call allows an update.
        screen.setCameraFocus(Side.TOP, "card", 50)
        assertEquals(0.0, screen.mapboxMap.cameraState.padding.top, 0.0)
    }
}

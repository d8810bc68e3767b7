/*
 * Tests two helpers. DynamicLimit keeps values by key and reports the largest one, clamped to min
 * and max, plus an offset. addLayerIfMissing places a style layer above a named layer and leaves a
 * layer already present alone.
 */
package io.appmetrica.analytics.impl

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.mapbox.maps.MapInitOptions
import com.mapbox.maps.MapView
import com.mapbox.maps.extension.style.layers.generated.fillLayer
import com.mapbox.maps.extension.style.layers.generated.lineLayer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MapBaseTest {

    @Test
    fun limitClampsTheLargestValueAndAddsTheOffset() {
        val limit = DynamicLimit()
        val seen = ArrayList<Int>()
        limit.addListener { seen += it }
        limit.min = 2
        limit.max = 10
        limit.offset = 1
        // 15 is above max 10, so the limit is 10 + offset 1 = 11. The value 4 under b is smaller
        // and doesn't count.
        limit.putValue(15, "a")
        limit.putValue(4, "b")
        assertEquals(11, limit.current)
        // With a removed, 4 is the largest: 4 + 1 = 5.
        limit.reset("a")
        assertEquals(5, limit.current)
        // Without values the limit falls back to min.
        limit.reset("b")
        // min 2 plus offset 1 gives 3.
        assertEquals(3, limit.current)
        // The listener hears the first value and each change, not a repeat.
        assertEquals(listOf(0, 11, 5, 3), seen)
    }

    @Test
    fun layersAreAddedOnceAboveTheNamedLayer() {
        val map = MapView(ApplicationProvider.getApplicationContext(), MapInitOptions(ApplicationProvider.getApplicationContext()))
            .getMapboxMap()
        map.loadStyleUri("style")
        // Idling the main looper lets the style finish loading before layers are added.
        shadowOf(Looper.getMainLooper()).idle()
        val base = lineLayer("base", "source") {}
        val top = lineLayer("top", "source") {}
        val fill = fillLayer("fill", "source") {}
        // No layer is named none, so each such layer goes on top: base, then top above it.
        map.addLayerIfMissing("none", base)
        map.addLayerIfMissing("none", top)
        map.addLayerIfMissing("base", fill)
        // The second call finds fill already in the style and adds nothing, so fill appears once.
        map.addLayerIfMissing("base", fill)
        assertEquals(listOf("base", "fill", "top"), map.getStyle()!!.layers.map { it.layerId })
    }
}

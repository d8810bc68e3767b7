/*
 * Keeps two GeoJSON sources and three layers, all supplied by subclasses, in step with a list of
 * items on the map. A non-empty list passed to a(data) turns the map north-up and disposes the
 * previous subscription held in b. It then maps the list through calculateComponentsToDraw on an
 * Rx Single and subscribes an observer wired to onDrawSuccess and onDrawFailed, and that observer
 * becomes the new b. An empty list goes to b() instead, which disposes and empties both sources. h
 * shows or hides the three layers together, and c tracks their state.
 */
package io.appmetrica.analytics.impl

import android.content.res.Resources
import com.mapbox.maps.MapboxMap
import com.mapbox.maps.NorthOrientation
import com.mapbox.maps.extension.style.layers.Layer
import com.mapbox.maps.extension.style.sources.generated.GeoJsonSource
import java.util.concurrent.atomic.AtomicReference
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.internal.operators.single.SingleMap

abstract class Aq(
    @JvmField val a: MapboxMap,
    theme: Resources.Theme
) {

    // Current draw subscription, disposed before every redraw or clear.
    @JvmField
    var b: AtomicReference<*> = xs1(Pk0.b)
    /**
     * Last visibility applied by h. It starts false, so h(false) does nothing until h(true) has
     * run once.
     */
    @JvmField
    var c = false

    abstract fun f(): GeoJsonSource

    abstract fun g(): GeoJsonSource

    abstract fun c(): Layer

    abstract fun d(): Layer

    abstract fun e(): Layer

    /**
     * Returns early when the flag already matches, so repeated calls with the same value change no
     * layer.
     */
    fun h(visible: Boolean) {
        if (this.c != visible) {
            this.c = visible
            MapHelpers.setLayerVisible(c(), this.c)
            MapHelpers.setLayerVisible(e(), this.c)
            MapHelpers.setLayerVisible(d(), this.c)
        }
    }

    fun a(data: Any) {
        (data as List<*>).let {
            if (it.isEmpty()) b()
            else {
                a.setNorthOrientation(NorthOrientation.UPWARDS)

                (b as Disposable).dispose()
                // Maps the list to the components to draw and subscribes with the success and failure handlers.
                val single = N10.K(
                    SingleMap(
                        Single.just(it),
                        Xo(
                            3,
                            zq(
                                1, this, Aq::class.java, "calculateComponentsToDraw",
                                "calculateComponentsToDraw(Ljava/util/List;)Lkotlin/Pair;", 0
                            )
                        )
                    )
                )
                val observer = ConsumerSingleObserver(
                    com.appsflyer.internal.q(
                        4,
                        rp(1, this, Aq::class.java, "onDrawSuccess", "onDrawSuccess(Lkotlin/Pair;)V", 0, 2)
                    ),
                    mp(
                        2,
                        sp(1, this, Aq::class.java, "onDrawFailed", "onDrawFailed(Ljava/lang/Throwable;)V", 0, 2)
                    )
                )
                single.a(observer)
                // The observer is stored after subscribing, so the next a or b call disposes this
                // draw.
                b = observer
            }
        }
    }

    fun b() {
        (b as Disposable).dispose()
        // Both sources are reset to MapHelpers.b after the subscription is disposed, so a pending draw
        // should not refill them.
        f().featureCollection(MapHelpers.b)
        g().featureCollection(MapHelpers.b)
    }
}

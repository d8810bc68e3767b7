/*
 * Loads the requested images the Mapbox style lacks, then calls onReadyCallback. Missing ones go
 * to Coil with target a, which adds the result or error bitmap to the style under the request's
 * name. Counter e starts at the request count and drops once per image already present and once
 * per listener call of b, c or d; reaching zero fires the callback.
 */
package io.appmetrica.analytics.impl

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable

import coil.imageLoader
import coil.request.ImageRequest
import com.mapbox.maps.MapboxMap

import java.util.concurrent.atomic.AtomicInteger

class mU(
    private val context: Context,
    private val mapboxMap: MapboxMap,
    private val requests: Collection<cP0.a>,
    private val onReadyCallback: () -> Unit
) : cP0 {
    private val e = AtomicInteger(requests.size)

    override fun a() {
        // With no requests nothing would ever count down, so the callback runs right away.
        if (requests.isEmpty()) {
            onReadyCallback()
            return
        }
        requests.forEach { request ->
            if (mapboxMap.style?.getStyleImage(request.l()) == null) {
                val loader = context.imageLoader
                val builder = ImageRequest.Builder(context)
                builder.data(request.h())
                builder.c(request.j())
                builder.size(request.n(), request.k())
                builder.s = Bt1.FIT
                builder.target(a(request.l()))
                builder.l = false
                builder.e = f
                loader.enqueue(builder.build())
            } else {
                e()
            }
        }
    }

    private fun e() {
        if (e.decrementAndGet() == 0) {
            onReadyCallback()
        }
    }

    private val f = object : ImageRequest.Listener {
        override fun a(kw: ImageRequest) {
            // no-op
        }

        override fun b(request: ImageRequest?, result: fE1?) {
            e()
        }

        override fun c(request: ImageRequest?, result: gb0?) {
            e()
        }

        override fun d(request: ImageRequest?) {
            e()
        }
    }

    /**
     * Placeholders are ignored; a null bitmap or a style that is gone leaves the style unchanged.
     */
    inner class a(private val name: String) : GG1 {
        private fun f(bitmap: Bitmap?) {
            val bmp = bitmap ?: return
            val currentStyle = mapboxMap.style ?: return
            bmp.density = context.resources.displayMetrics.densityDpi
            currentStyle.addImage(name, bmp)
        }

        override fun a(result: Drawable) {
            f(H70.a(result))
        }

        override fun b(error: Drawable?) {
            f(error?.let { H70.a(it) })
        }

        override fun c(placeholder: Drawable?) {
            // no-op
        }
    }

}

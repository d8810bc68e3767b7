// Library bridge: the image loader of the served coil library, under the short name that the
// screens call it by.
package io.appmetrica.analytics.impl

import android.content.Context
import coil.ImageLoader
import coil.imageLoader
import coil.request.ImageRequest

object kU {
    /** The app's image loader. */
    @JvmStatic
    fun D(context: Context) = Loader(context.imageLoader)

    class Loader(private val loader: ImageLoader) {
        /** Loads [request] in the background. */
        fun a(request: ImageRequest) = loader.enqueue(request)
    }
}

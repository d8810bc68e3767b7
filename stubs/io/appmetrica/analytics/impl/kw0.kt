// Library bridge: coil's image request builder (kw0.a) under the short names that the screens call
// it by; a() builds the served library's request for kU's loader.
package io.appmetrica.analytics.impl

import android.content.Context
import android.widget.ImageView
import androidx.annotation.DrawableRes
import coil.request.ImageRequest
import coil.target.Target

object kw0 {
    /** c the data, d the target; g(view) loads into a view, b crossfade, d(res) placeholder, f(w, h) size. */
    class a(context: Context) {
        private val builder = ImageRequest.Builder(context)

        @JvmField var c: Any? = null
        @JvmField var d: Target? = null

        fun g(view: ImageView) = apply { builder.target(view) }

        fun b(crossfade: Boolean) = apply { builder.crossfade(crossfade) }

        fun d(@DrawableRes placeholder: Int) = apply { builder.placeholder(placeholder) }

        fun f(width: Int, height: Int) = apply { builder.size(width, height) }

        /** Clears what the builder had worked out from an earlier target (nothing is kept here). */
        fun e() = this

        fun a(): ImageRequest = builder.data(c).apply { d?.let { target(it) } }.build()
    }
}

// Library bridge: coil's image loader, and its app-wide holder (coil.Coil), under the short names
// that the app's start uses.
package io.appmetrica.analytics.impl

import coil.Coil
import coil.ImageLoader

typealias ExecutorService2 = ImageLoader

object ConnectionSettings {
    /** The app's image loader: once set, it is the one that every screen loads with. */
    var executor: ImageLoader? = null
        set(value) {
            field = value
            value?.let(Coil::setImageLoader)
        }
}

package io.appmetrica.analytics.impl

import coil.Coil
import coil.ImageLoader

class ImageLoaderInitializer(
    val config: ImageLoader
) : Initializable {

    override fun initialize() {
        // Locking on the Coil class serializes this write with other holders of that
        // lock.
        synchronized(Coil::class.java) {
            Coil.setImageLoader(config)
        }
    }
}

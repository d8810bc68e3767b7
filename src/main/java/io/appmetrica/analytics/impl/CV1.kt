package io.appmetrica.analytics.impl

import java.util.Locale

/** The language that the app's requests carry; c() takes it again from the device's locale. */
class CV1 {
    var language: String = Locale.getDefault().language
        private set

    fun c() {
        language = Locale.getDefault().language
    }
}

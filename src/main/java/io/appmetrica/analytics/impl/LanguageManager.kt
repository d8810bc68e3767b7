package io.appmetrica.analytics.impl

/**
 * The language of the app's requests, as the language-change receiver and the map hold it:
 * c() takes the language again from the app's resources. LocalizedHeadersProvider, created once by
 * the app's graph, is it.
 */
fun interface LanguageManager {
    fun c()
}

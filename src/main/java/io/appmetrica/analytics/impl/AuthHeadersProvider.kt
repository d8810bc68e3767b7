package io.appmetrica.analytics.impl

/** The signed-in session's auth headers, added to the backend's calls. */
fun interface AuthHeadersProvider {
    fun headers(): Map<String, String>
}

/*
 * Suspending contract that opens an InputStream for a URL, taking a force flag.
 */
package io.appmetrica.analytics.impl

import java.io.InputStream

interface UrlStreamLoader {
    suspend fun loadStream(url: String, force: Boolean): InputStream
}

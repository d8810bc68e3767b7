/*
 * PdfSource that loads a request's URL as a stream through UrlStreamLoader, honoring its cache
 * flag.
 */
package io.appmetrica.analytics.impl

import java.io.InputStream

class StreamLoader(
    private val repository: UrlStreamLoader
) : PdfSource {
    override suspend fun load(request: PdfSource.PdfRequest): InputStream {
        return repository.loadStream(request.url, request.cacheEnabled)
    }

}

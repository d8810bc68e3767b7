/*
 * Opens the stream for a request by passing its fineIdValue to the repository's find, then returns
 * the InputStream that find yields.
 */
package io.appmetrica.analytics.impl

import java.io.InputStream

public class RepoStreamSource(
    private val repository: StreamRepository
) : StreamLoader2 {

    override suspend fun openStream(request: StreamLoader2.Request2): InputStream {
        return repository.find(request.fineIdValue)
    }
}

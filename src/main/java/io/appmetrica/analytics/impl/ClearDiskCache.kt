package io.appmetrica.analytics.impl

class ClearDiskCache(
    private val diskCache: StreamStorage
) : Command {
    // Failures while clearing are ignored.
    override suspend operator fun invoke() {
        // runCatching also catches CancellationException, so cancellation is not rethrown from
        // here.
        runCatching { diskCache.clear() }
    }
}

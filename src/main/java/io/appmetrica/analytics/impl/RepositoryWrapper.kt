package io.appmetrica.analytics.impl

/**
 * Adapts an ImageRepository to ImageFetcher by passing fetch through unchanged.
 */
class RepositoryWrapper(private val repository: ImageRepository) : ImageFetcher {
    override suspend fun fetch(): ImageResult? {
        return repository.fetch()
    }
}

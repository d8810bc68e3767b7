package io.appmetrica.analytics.impl
import coil.request.ImageResult

interface ImageFetcher : RequestContract<ListenerHolder.Companion, ImageResult> {

    suspend fun fetch(): ImageResult

    /**
     * The request argument is ignored, and the call goes to the no-argument fetch.
     */
    override suspend fun execute(request: ListenerHolder.Companion): ImageResult = fetch()

}

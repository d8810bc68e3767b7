package io.appmetrica.analytics.impl

interface ImageFetcher : RequestContract<ListenerHolder.Companion, ImageResult> {

    suspend fun fetch(): ImageResult

    /**
     * The request argument is ignored, and the call goes to the no-argument fetch.
     */
    override suspend fun fetch(request: ListenerHolder.Companion): ImageResult = fetch()

}

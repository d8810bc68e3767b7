package io.appmetrica.analytics.impl

/**
 * Starts the request on Main.immediate and registers the job with the target view's request
 * manager before awaiting its result.
 */
private suspend fun CoroutineScope.execute(
    request: ImageRequest2,
    requestService: ImageLoaderImpl,
): ImageResult {
    val job = async(Dispatchers.Main.immediate) {
        requestService.executeRequest(request, 1)
    }
    (request.target as ViewTarget).view.getRequestManager().setCurrentJob(job)
    return job.await()
}

/*
 * Suspending extension forwarding an image request to executeRequest with argument 1.
 */
package io.appmetrica.analytics.impl

internal suspend fun ImageLoaderImpl.executeImageFromIntent(request: ImageRequest2): ImageResult2 {
    return executeRequest(request, 1)
}

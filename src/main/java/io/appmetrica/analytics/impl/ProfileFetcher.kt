/*
 * Deep-link handler that sends every request to the default browser with the request link's url,
 * ignoring everything else on the request.
 */
package io.appmetrica.analytics.impl

internal class ProfileFetcher : DeepLinkHandler {
    override suspend fun handle(request: DeepLinkHandler.DeepLinkRequest): Destination {
        return Destination.DefaultBrowser(url = request.link.url)
    }
}

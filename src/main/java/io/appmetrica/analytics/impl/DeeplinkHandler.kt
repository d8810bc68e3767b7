/*
 * Resolves every deeplink URI to OwnProfile without reading the URI.
 */
package io.appmetrica.analytics.impl

import java.net.URI

class DeeplinkHandler : DeeplinkResolver2() {
    override fun resolveDeeplink(deeplinkURI: URI): NavigationAction {
        return NavigationAction.OwnProfile
    }
}

/*
 * Resolves a deeplink into a map navigation action, with bounds parsed from the URI's bbox query
 * parameter.
 */
package io.appmetrica.analytics.impl

import java.net.URI

class BboxDeeplinkParser : DeeplinkResolver2() {
    override fun resolveDeeplink(deeplinkURI: URI): NavigationAction =
        NavigationAction.Map(parseBounds(deeplinkURI.getQueryParam("bbox")))
}

package io.appmetrica.analytics.impl

import java.net.URI

class BboxDeeplinkParser : DeeplinkResolver2() {
    override fun resolveDeeplink(deeplinkURI: URI): NavigationAction =
        NavigationAction.MapAction(deeplinkURI.getQueryParam("bbox").parseBounds())
}

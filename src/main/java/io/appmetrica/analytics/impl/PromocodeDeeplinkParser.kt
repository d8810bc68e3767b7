package io.appmetrica.analytics.impl

import java.net.URI

class PromocodeDeeplinkParser : DeeplinkResolver2() {

    override fun resolveDeeplink(deeplinkURI: URI): NavigationAction {
        // Reads the promocode query parameter and passes it on in a PromoCodeAction.
        val promocode = getQueryParam(deeplinkURI, "promocode")
        return NavigationAction.PromoCodeAction(promocode)
    }
}

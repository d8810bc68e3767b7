package io.appmetrica.analytics.impl

import java.net.URI

class PromocodeDeeplinkParser : DeeplinkResolver2() {

    override fun resolveDeeplink(deeplinkURI: URI): NavigationAction {
        // Reads the promocode query parameter (its handler routes here only when it is there) and
        // passes it on in a PromoCode action.
        val promocode = deeplinkURI.getQueryParam("promocode")
        return NavigationAction.PromoCode(promocode!!)
    }
}

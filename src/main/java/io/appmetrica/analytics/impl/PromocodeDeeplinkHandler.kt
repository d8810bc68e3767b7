/*
 * Routes a deeplink to the "promocode" resolver when the URI carries a promocode query parameter,
 * and otherwise to whatever getResolver returns for a null key.
 */
package io.appmetrica.analytics.impl

import java.net.URI

class PromocodeDeeplinkHandler : BaseDeeplinkResolver() {
    public override fun resolveDeeplink(deeplinkURI: URI): NavigationAction {
        val resolverKey: String?;
        val queryParam = getQueryParam(deeplinkURI, "promocode");
        // Any non-null value, whatever its content, selects the promocode resolver.
        if (queryParam == null) {
            resolverKey = null;
        } else {
            resolverKey = "promocode";
        }

        return getResolver(resolverKey).resolveDeeplink(deeplinkURI);
    }
}

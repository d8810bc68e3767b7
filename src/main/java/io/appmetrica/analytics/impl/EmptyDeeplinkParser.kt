/*
 * Resolves every deeplink URI to LogoutAction, whatever the URI contains.
 */
package io.appmetrica.analytics.impl

import java.net.URI

class EmptyDeeplinkParser : DeeplinkResolver2() {
    override fun resolveDeeplink(deeplinkURI: URI): NavigationAction {
        return NavigationAction.LogoutAction
    }
}

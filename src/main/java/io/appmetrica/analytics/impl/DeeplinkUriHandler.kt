/*
 * Resolves every deeplink URI to the close action, ignoring its contents.
 */
package io.appmetrica.analytics.impl

import java.net.URI

class DeeplinkUriHandler : DeeplinkResolver2() {

    override fun resolveDeeplink(deeplinkURI: URI): NavigationAction {
        return NavigationAction.CloseAction
    }
}

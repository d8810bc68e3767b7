/*
 * Resolves every deeplink to the refresh action, whatever the URI holds.
 */
package io.appmetrica.analytics.impl

import java.net.URI

class DeeplinkResolver : DeeplinkResolver2() {
    override fun resolveDeeplink(deeplink: URI): NavigationAction {
        return NavigationAction.RefreshAction
    }
}

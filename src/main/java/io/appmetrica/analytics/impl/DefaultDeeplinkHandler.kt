/*
 * Resolves every deeplink URI to a dismiss action and ignores the URI's contents.
 */
package io.appmetrica.analytics.impl

import java.net.URI

class DefaultDeeplinkHandler : DeeplinkResolver2() {
    override fun resolveDeeplink(deeplinkURI: URI): NavigationAction = NavigationAction.DismissAction
}

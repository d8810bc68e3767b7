/*
 * Resolves every deeplink URI to the settings action, ignoring the URI itself.
 */
package io.appmetrica.analytics.impl

import java.net.URI

class NoOpDeeplinkHandler : BaseDeeplinkHandler() {

    override fun resolveDeeplink(deeplinkURI: URI): NavigationAction {
        return NavigationAction.SettingsAction
    }
}

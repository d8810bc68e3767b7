/*
 * Routes a deep link by its path with one leading and one trailing slash removed. Any path
 * starting with invite/ uses the invite key; other paths are used whole as the key.
 */
package io.appmetrica.analytics.impl

import java.net.URI

internal class InviteDeepLinkHandler : DeeplinkResolver2()  {
    override fun resolveDeeplink(deeplinkURI: URI): NavigationAction {
        val path = deeplinkURI.path.removePrefix("/").removeSuffix("/")

        val navigationKey = when {
            path.startsWith("invite/") -> "invite"
            else -> path
        }

        // If resolve returns null for the key, the !! throws NullPointerException.
        return resolve(navigationKey)!!.resolveDeeplink(deeplinkURI)
    }
}

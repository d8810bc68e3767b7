/*
 * Routes a deeplink to a resolver chosen by its lower-cased host, and returns that resolver's
 * navigation action.
 */
package io.appmetrica.analytics.impl

import java.net.URI

class DeeplinkRouter : DeeplinkResolver2() {

    /**
     * A URI without a host, or a host that resolve() returns null for, throws
     * NullPointerException.
     */
    override fun resolveDeeplink(deeplinkUri: URI): NavigationAction =
        resolve(deeplinkUri.host.lowercase())!!.resolveDeeplink(deeplinkUri)
}

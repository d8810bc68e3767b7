/*
 * Query type that takes a Request wrapping an OpenDefaultBrowserAction and yields a DefaultBrowser
 * result; the Request constructor and its copy are internal, so callers outside the module cannot
 * build one.
 */
package io.appmetrica.analytics.impl

import io.appmetrica.analytics.impl.BrowserResult.DefaultBrowser
import io.appmetrica.analytics.impl.DeepLinkTarget.OpenDefaultBrowserAction
import io.appmetrica.analytics.impl.UseCase.ListenerHolder

public interface DeepLinkHandler : Query<DeepLinkHandler.Request, DefaultBrowser> {

    /**
     * Represents a request for handling a deep link.
     */
    @ConsistentCopyVisibility
    public data class Request internal constructor(
        public val deepLink: OpenDefaultBrowserAction,
    ): ListenerHolder
}

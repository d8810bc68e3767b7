/*
 * Holds the proxy candidates for one address. The init block chooses them once, wrapped between
 * the listener's proxySelectStart and proxySelectEnd calls, and hasNextRoute reports whether
 * proxies or postponed routes are left.
 */
package io.appmetrica.analytics.impl

import java.net.Proxy
import okhttp3.Address
import okhttp3.Call
import okhttp3.EventListener
import okhttp3.HttpUrl

internal class RouteSelector(
    private val address: Address,
    private val routeDatabase: OrderedSetHolder,
    private val call: Call,
    private val eventListener: EventListener,
) {
    private var proxies: List<Proxy> = emptyList()
    private var nextProxyIndex = 0
    private var lastSelection: Any = emptyList<Any>()
    private val postponedRoutes = ArrayList<Route>()

    init {
        val url = address.url
        eventListener.proxySelectStart(call, url)
        proxies = selectProxies(url)
        nextProxyIndex = 0
        eventListener.proxySelectEnd(call, url, proxies)
    }

    /**
     * For example, with two proxies and nextProxyIndex at 2, the result is true only while
     * postponedRoutes has entries.
     */
    fun hasNextRoute(): Boolean = nextProxyIndex < proxies.size ||
            postponedRoutes.isNotEmpty()

    /**
     * Если нет хоста, то вернет только NO_PROXY.
     * Иначе вернет прокси, выбранные для адреса, а если их нет - только NO_PROXY.
     */
    private fun selectProxies(url: HttpUrl): List<Proxy> {
        // There is always at least one entry. A URI without a host, or a selector that returns
        // null or an empty list, yields just NO_PROXY. Otherwise the selector's list is copied.
        val uri = url.toUri()
        if (uri.host == null) {
            return listOf(Proxy.NO_PROXY)
        }

        val proxiesOrNull: List<Proxy>? = address.proxySelector.select(uri)
        if (!proxiesOrNull.isNullOrEmpty()) {
            return proxiesOrNull.toList()
        }

        return listOf(Proxy.NO_PROXY)
    }

    class RouteGroup(
        val routes: ArrayList<Route>
    ) {
        private var nextIndex = 0

        fun hasNext(): Boolean = nextIndex < routes.size
    }
}

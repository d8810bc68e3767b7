/*
 * Base for deeplink resolvers that form a tree: each holds named child resolvers and an optional
 * fallback, and subclasses turn a URI into a NavigationAction with the query and bounds helpers.
 * register and setFallback return this, so setup calls chain.
 */
package io.appmetrica.analytics.impl

import java.net.URI
import java.net.URLDecoder

abstract class DeeplinkResolver2 {

    private val routes: MutableMap<String, DeeplinkResolver2> = mutableMapOf()
    private var fallback: DeeplinkResolver2? = null

    private fun String.decodeComponent(): String = URLDecoder.decode(this, "UTF-8")

    /**
     * Each pair needs exactly one '=' and non-blank sides, so "a=1&b&c=x=y" yields only a=1.
     * Decoding happens after splitting, so %3D stays inside a value. A repeated key keeps its last
     * value.
     */
    private fun URI.parseQuery(): Map<String, String> =
        query.orEmpty()
            .split("&")
            .map { pair -> pair.split("=").takeIf { it.isValidPair() }.orEmpty() }
            .filter { it.isNotEmpty() }
            .associate { (k, v) -> k.decodeComponent() to v.decodeComponent() }

    private fun List<String>.isValidPair() = size == 2 && all { it.isNotBlank() }

    fun setFallback(resolver: DeeplinkResolver2): DeeplinkResolver2 {
        fallback = resolver
        return this
    }

    fun register(name: String, resolver: DeeplinkResolver2): DeeplinkResolver2 {
        routes[name] = resolver
        return this
    }

    fun resolve(name: String): DeeplinkResolver2? = routes[name] ?: fallback

    fun URI.getQueryParam(parameterName: String): String? = parseQuery()[parameterName]

    fun URI.getQueryParamNames(): Set<String> = parseQuery().keys.toSet()

    /**
     * Expects south,west,north,east: "1,2,3,4" gives southwest (1,2) and northeast (3,4). A wrong
     * count, a bad number or a failure in fromCorners returns null.
     */
    fun parseBounds(string: String?): LatLngPath? =
        string?.split(Regex(","))
            ?.takeIf { it.size == 4 }
            ?.runCatching {
                val south = get(0).toDouble()
                val west = get(1).toDouble()
                val north = get(2).toDouble()
                val east = get(3).toDouble()
                LatLngPath.fromCorners(
                    southwest = LatLng(latitude = south, longitude = west),
                    northeast = LatLng(latitude = north, longitude = east),
                )
            }
            ?.getOrNull()

    abstract fun resolveDeeplink(deeplinkURI: URI): NavigationAction
}

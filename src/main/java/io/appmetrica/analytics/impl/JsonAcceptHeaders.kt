/*
 * Supplies request parameters made of a single Accept header asking for JSON.
 */
package io.appmetrica.analytics.impl

internal class JsonAcceptHeaders : ParamsProvider {
    override fun toMap(): Map<String, String> =
        mapOf("Accept" to "application/json")
}

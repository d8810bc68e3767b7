/*
 * Pairs optional clids with a source, and a() returns that source.
 */
package io.appmetrica.analytics.impl

data class Candidate(val clids: Map<String, String>?, val source: X7) : Y7 {

    override fun a(): X7 = source
}

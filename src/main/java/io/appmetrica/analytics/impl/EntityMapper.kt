/*
 * Maps domain entities to results one at a time, and mapAll keeps the input order.
 */
package io.appmetrica.analytics.impl

interface EntityMapper<DE : Marker19, JR : Marker8> {
    fun mapItem(domainEntity: DE): JR
    fun mapAll(list: Iterable<DE>): List<JR> = list.map(::mapItem)
}

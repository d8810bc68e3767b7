/*
 * Query that maps a rent and gas station pair to a rent entity.
 */
package io.appmetrica.analytics.impl

interface GasStationRent : Query<GasStationRent.Request, GasStationRentEntity> {
    data class Request(val rentId: String, val gasStationId: String) : ListenerHolder.Companion
}

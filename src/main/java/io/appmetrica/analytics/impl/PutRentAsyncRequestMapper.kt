/*
 * Builds a PutRentAsyncRequest from RentParams, copying the confirm action id and each Wi-Fi
 * network's mac, signal strength and age into snake_case DTO fields.
 */
package io.appmetrica.analytics.impl

import eu.syvirel.remoterepo.network.models.rent.PutRentAsyncRequest

/**
 * Единственная цель этого класса - замапить доменные данные в DTO PutRentAsyncRequest.
 */
internal class PutRentAsyncRequestMapper {

    fun map(domainEntity: RentParams): PutRentAsyncRequest {
        // Status is sent as the enum constant's name lowercased; a null wifiNetworks list stays
        // null rather than becoming empty.
        return PutRentAsyncRequest(
            status = domainEntity.status.name.lowercase(),
            confirm_action_id = domainEntity.confirmActionId,
            wifi_networks = domainEntity.wifiNetworks?.map { wifiNetwork ->
                PutRentAsyncRequest.WifiNetwork(
                    mac = wifiNetwork.mac,
                    signal_strength = wifiNetwork.signalStrength,
                    age = wifiNetwork.age,
                )
            },
        )
    }
}

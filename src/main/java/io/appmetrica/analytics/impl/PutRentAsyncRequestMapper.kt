package io.appmetrica.analytics.impl

import eu.syvirel.remoterepo.network.models.rent.PutRentAsyncRequest

/**
 * Единственная цель этого класса - замапить доменные данные в DTO PutRentAsyncRequest.
 */
internal class PutRentAsyncRequestMapper : RentRequestConverter {

    /**
     * lowercase() ignores the device locale, so the status string sent is always the same. A null
     * wifi list stays null and is not turned into an empty list.
     */
    override fun map(domainEntity: RentParams): PutRentAsyncRequest {
        return PutRentAsyncRequest(
            status = domainEntity.status.name.lowercase(),
            confirmActionId = domainEntity.confirmActionId,
            wifiNetworks = domainEntity.wifiNetworks?.map { wifiNetwork ->
                PutRentAsyncRequest.WifiNetwork(
                    mac = wifiNetwork.mac,
                    signalStrength = wifiNetwork.signalStrength,
                    age = wifiNetwork.age,
                )
            },
        )
    }
}

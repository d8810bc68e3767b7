package io.appmetrica.analytics.impl

import eu.syvirel.remoterepo.network.models.refill.GetRefillCodeJsonResponse

class RefillCodeMapper : RefillCodeMapperContract {

    /**
     * Code types other than "CODE128" or "QR" map to a null type instead of failing; other fields
     * pass through.
     */
    override fun map(jsonResponse: GetRefillCodeJsonResponse): RefillCode =
        RefillCode(
            value = jsonResponse.codeValue.humanReadableValue,
            url = jsonResponse.codeValue.imageUrl,
            type = when (jsonResponse.codeValue.type) {
                "CODE128" -> RefillCode.RefillCodeType.CODE128
                "QR" -> RefillCode.RefillCodeType.QR
                else -> null
            },
            priority = jsonResponse.codeValue.priority
        )
}

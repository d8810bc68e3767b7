/*
 * Converts a refill-code network response into a RefillCode, copying data, label and ttl from the
 * response's code object.
 */
package io.appmetrica.analytics.impl

import eu.syvirel.remoterepo.network.models.refill.GetRefillCodeJsonResponse

class RefillCodeMapper : RefillCodeMapperContract {

    override fun map(jsonResponse: GetRefillCodeJsonResponse): RefillCode =
        RefillCode(
            data = jsonResponse.code.data,
            codeLabel = jsonResponse.code.code_label,
            type = when (jsonResponse.code.type) {
                "CODE128" -> RefillCode.RefillCodeType.CODE128
                "QR" -> RefillCode.RefillCodeType.QR
                else -> null
            },
            ttl = jsonResponse.code.ttl
        )
}

/*
 * Turns a settings-update JSON response into a result holding the toast message and a two-valued
 * result type.
 */
package io.appmetrica.analytics.impl

import eu.syvirel.remoterepo.network.models.mtspremium.UpdateMtsPremiumSettingsResponse

class MtsPremiumSettingsMapper : UpdateMtsPremiumSettingsMapper {
    override fun mapAll(jsonResponses: Iterable<UpdateMtsPremiumSettingsResponse>): List<UpdateMtsPremiumSettingsResult> {
        // Only defers to the interface's own mapAll, adding no behaviour.
        return super.mapAll(jsonResponses)
    }

    override fun map(jsonResponse: UpdateMtsPremiumSettingsResponse): UpdateMtsPremiumSettingsResult {
        // Only the exact lowercase strings "success" and "warning" are accepted; any other type,
        // such as "error" or "Success", throws IllegalArgumentException.
        return UpdateMtsPremiumSettingsResult(
            message = jsonResponse.toastMessageValue.message,
            type = when(jsonResponse.toastMessageValue.type) {
                "success" -> UpdateMtsPremiumSettingsResult.ResultType.SUCCESS
                "warning" -> UpdateMtsPremiumSettingsResult.ResultType.WARNING
                else -> throw IllegalArgumentException("Response type is not valid: ${jsonResponse.toastMessageValue.type}")
            }
        )
    }
}

/*
 * A response holding a required toast_message; that message in turn holds required message and
 * type strings.
 */
package eu.syvirel.remoterepo.network.models.mtspremium

import io.appmetrica.analytics.impl.ZC0
import io.appmetrica.analytics.impl.cC0

@cC0(generateAdapter = true)
data class UpdateMtsPremiumSettingsResponse(
    val toast_message: ToastMessage
) : ZC0 {
    @cC0(generateAdapter = true)
    data class ToastMessage(
        val message: String,
        val type: String
    )
}

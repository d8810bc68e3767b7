/*
 * Nested response model: an optional Confirm holds a required title, a nullable description and
 * icon, and a list of Button entries with four required strings; no field has a default.
 */
package eu.syvirel.remoterepo.network.models.rent

import io.appmetrica.analytics.impl.ZC0
import io.appmetrica.analytics.impl.cC0

@cC0(generateAdapter = true)
data class RentChangeConfirmJsonResponse(
    val confirm: Confirm?,
) : ZC0 {
    @cC0(generateAdapter = true)
    data class Confirm(
        val title: String,
        val description: String?,
        val icon: String?,
        val buttons: List<Button>,
    ) : ZC0 {
        @cC0(generateAdapter = true)
        data class Button(
            val action_id: String,
            val text: String,
            val client_action: String,
            val style: String,
        ) : ZC0
    }
}

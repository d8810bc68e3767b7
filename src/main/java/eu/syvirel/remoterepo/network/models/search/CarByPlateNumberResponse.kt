/*
 * Models a response as immutable nested data classes: the outer object has three nullable fields,
 * any of which may be absent, while LocationCorrection bundles a Banner and a CorrectionScreen
 * whose fields are all required.
 */
package eu.syvirel.remoterepo.network.models.search

import io.appmetrica.analytics.impl.ZC0
import io.appmetrica.analytics.impl.cC0

@cC0(generateAdapter = true)
data class CarByPlateNumberResponse(
    val car_id: String?,
    val location_correction: LocationCorrection?,
    val error: String?
) : ZC0 {
    /**
     * All four properties are non-null, so a value can only be built once every one of them is
     * known; its adapter throws rather than filling a gap with a default.
     */
    @cC0(generateAdapter = true)
    data class LocationCorrection(
        val action_title: String,
        val banner: Banner,
        val correction_screen: CorrectionScreen,
        val toast: String
    ) {
        @cC0(generateAdapter = true)
        data class Banner(
            val title: String,
            val content: String,
            val confirm_button_text: String,
            val article_button_text: String,
            val article_button_url: String
        )

        @cC0(generateAdapter = true)
        data class CorrectionScreen(
            val title: String,
            val description: String,
            val articleUrl: String,
            val articleText: String,
            val confirmButtonText: String,
            val cancelButtonText: String
        )
    }
}

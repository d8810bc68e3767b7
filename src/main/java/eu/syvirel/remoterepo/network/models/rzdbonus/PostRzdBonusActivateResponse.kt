/*
 * Response model holding a list of Screen entries, each made of four required strings, plus a
 * has_close_button flag; each class has its own JSON adapter here.
 */
package eu.syvirel.remoterepo.network.models.rzdbonus

import io.appmetrica.analytics.impl.ZC0
import io.appmetrica.analytics.impl.cC0

@cC0(generateAdapter = true)
data class PostRzdBonusActivateResponse(
    val screens: List<Screen>,
    val has_close_button: Boolean,
) : ZC0 {
    @cC0(generateAdapter = true)
    data class Screen(
        val banner_img_url: String,
        val title: String,
        val description: String,
        val button_text: String,
    )
}

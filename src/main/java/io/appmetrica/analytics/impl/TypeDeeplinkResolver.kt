package io.appmetrica.analytics.impl

import java.net.URI

/**
 * Резолвит тип диплинка из параметра "type"
 *
 * Диплинк резолвится парсером, выбранным по этому типу
 */
class TypeDeeplinkResolver : DeeplinkResolver2() {

    override fun resolveDeeplink(deeplinkURI: URI): NavigationAction {
        // The "type" query parameter picks the parser, which then resolves the whole URI.
        val type = deeplinkURI.getQueryParam("type")
        return resolve(type.orEmpty())!!.resolveDeeplink(deeplinkURI)
    }
}

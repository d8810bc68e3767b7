package io.appmetrica.analytics.impl

import java.net.URI

class SchemeDeeplinkRouter : DeeplinkResolver2() {

    /**
     * The scheme is lowercased, so matching ignores case. A URI without a scheme is looked up as
     * an empty scheme, so it reaches the fallback.
     */
    override fun resolveDeeplink(deeplinkURI: URI) =
        resolve(deeplinkURI.scheme.orEmpty().lowercase())!!.resolveDeeplink(deeplinkURI)

    companion object {

        const val CAR_ID = "car_id"
        const val GEOZONE_GROUP_ID = "geozone_group_id"
        const val CONTEXT = "context"
        const val AUTORESERVE = "autoreserve"
        const val OFFER_SOURCE = "offer_source"
        const val RIDE_ID = "ride_id"
        const val PROMOCODE = "promocode"
        const val TYPE = "type"
        const val BBOX = "bbox"
        const val MODELS = "models"
        const val OPTIONS = "options"
        const val ACCOUNT_NUMBER = "account_number"
        const val RADAR = "radar"
    }
}

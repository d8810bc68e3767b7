/*
 * Holds the texts for a location-correction flow as thirteen plain strings, copied from an entity
 * so the values can be passed around as a Serializable, for example inside a Bundle.
 */
package eu.syvirel.app.ui.main.search

import androidx.annotation.Keep

import io.appmetrica.analytics.impl.LocationCorrectionEntity

import java.io.Serializable

@Keep
data class LocationCorrection(
    val actionTitle: String,
    val bannerTitle: String,
    val bannerContent: String,
    val bannerConfirmButtonText: String,
    val bannerArticleButtonText: String,
    val bannerArticleButtonUrl: String,
    val screenTitle: String,
    val screenDescription: String,
    val screenArticleUrl: String,
    val screenArticleText: String,
    val screenConfirmButtonText: String,
    val screenCancelButtonText: String,
    val toast: String
) : Serializable {

    /**
     * Copies each entity value into one property. If an accessor yields null, Kotlin's non-null
     * parameter check throws during construction.
     */
    constructor(entity: LocationCorrectionEntity.a) : this(
        actionTitle = entity.g(),
        bannerTitle = entity.h().l(),
        bannerContent = entity.h().k(),
        bannerConfirmButtonText = entity.h().j(),
        bannerArticleButtonText = entity.h().h(),
        bannerArticleButtonUrl = entity.h().i(),
        screenTitle = entity.i().n(),
        screenDescription = entity.i().m(),
        screenArticleUrl = entity.i().j(),
        screenArticleText = entity.i().i(),
        screenConfirmButtonText = entity.i().l(),
        screenCancelButtonText = entity.i().k(),
        toast = entity.j()
    )
}

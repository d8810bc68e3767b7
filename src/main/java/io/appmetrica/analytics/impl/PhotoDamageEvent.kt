/*
 * Analytics event whose only parameter is the photo_damage list, sent as an immutable single-entry
 * map.
 */
package io.appmetrica.analytics.impl

import java.util.Collections

class PhotoDamageEvent(
    photoDamage: List<String>
) : CustomAnalyticsEvent("rent_park_pan_car_review_requested") {

    val photoDamage: List<String> = photoDamage

    override fun params(): Map<String, Any> {
        return Collections.singletonMap("photo_damage", photoDamage)
    }
}

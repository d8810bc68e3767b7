// Stand-in for Mapbox label localization; see stubs/com/mapbox/maps/Maps.kt.
package com.mapbox.maps.extension.localization

import com.mapbox.maps.Style
import java.util.Locale

fun Style.localizeLabels(locale: Locale, layerIds: List<String>? = null) {
    labelsLocale = locale
}

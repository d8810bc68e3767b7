/*
 * Maps the black flag to a theme name string and a matching drawable resource id.
 */
package io.appmetrica.analytics.impl

import eu.syvirel.app.R

object BelkaIcons : ThemeProvider {
    override fun getThemeName(isBlack: Boolean) = if (isBlack) "belka_black" else "belka_car"

    override fun getThemeColor(isBlack: Boolean) = if (isBlack) R.drawable.icon_map_black else R.drawable.icon_map_car
}

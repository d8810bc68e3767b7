/*
 * Maps the black flag to a fixed pair of cars: true gives the CLA theme name and front drawable,
 * false gives the Rio X Line ones.
 */
package io.appmetrica.analytics.impl

import eu.syvirel.app.R

object CarImageProvider : ThemeProvider {

    override fun getThemeName(isBlack: Boolean): String {
        return if (isBlack) {
            "mercedes_benz_cla"
        } else {
            "kia_rio_x_line"
        }
    }

    override fun getThemeColor(isBlack: Boolean): Int {
        return if (isBlack) {
            R.drawable.ic_car_cla_front
        } else {
            R.drawable.ic_car_rio_front
        }
    }
}

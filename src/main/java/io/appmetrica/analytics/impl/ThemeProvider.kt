/*
 * Gives a theme name and an Int color, each chosen by the isBlack flag.
 */
package io.appmetrica.analytics.impl

interface ThemeProvider {
    fun getThemeName(isBlack: Boolean): String

    fun getThemeColor(isBlack: Boolean): Int
}

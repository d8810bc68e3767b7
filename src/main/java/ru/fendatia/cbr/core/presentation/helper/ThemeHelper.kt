/*
 * Reads colors and metrics from a CBRTheme by element name and applies alignment to text views.
 * Colors are chosen by the view's night mode. getThemeColor uses only the theme held in
 * customTheme and gives null when none is set.
 */
package ru.fendatia.cbr.core.presentation.helper

import android.content.res.Configuration
import android.view.Gravity
import android.view.View
import android.widget.TextView
import ru.fendatia.cbr.core.theme.CBRColorElement
import ru.fendatia.cbr.core.theme.CBRMetricElement
import ru.fendatia.cbr.core.theme.CBRTheme
import ru.fendatia.cbr.core.theme.ThemeStyle

/** Reads the custom theme that the app set, if any; without one the widgets keep their styles. */
object ThemeHelper {
    @Volatile
    var customTheme: CBRTheme? = null

    fun isDarkTheme(view: View): Boolean =
        view.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES

    fun getColor(theme: CBRTheme, element: CBRColorElement, isDark: Boolean): Long? =
        theme.colors[element.value]?.let { if (isDark) it.dark ?: it.light else it.light }

    fun getThemeColor(view: View, element: CBRColorElement): Int? =
        customTheme?.let { getColor(it, element, isDarkTheme(view))?.toInt() }

    fun getMetricStyle(theme: CBRTheme, element: CBRMetricElement): ThemeStyle? = theme.metrics[element.value]

    /** Aligns the text as the style says: left, right or centered. */
    fun applyThemeGravity(view: TextView, style: ThemeStyle) {
        val alignment = (style as? ThemeStyle.AlignmentStyle)?.alignment ?: return
        // Any alignment other than left or right, including an unknown one, centers the text.
        view.gravity = when (alignment) {
            "left" -> Gravity.START
            "right" -> Gravity.END
            else -> Gravity.CENTER
        }
    }

    fun getMetricDimension(theme: CBRTheme, element: CBRMetricElement): Float? =
        (theme.metrics[element.value] as? ThemeStyle.Metric)?.value
}

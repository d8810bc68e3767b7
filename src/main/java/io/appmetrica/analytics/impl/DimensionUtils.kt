/*
 * Converts dp values to pixels using the system display density, reads the raw data of theme
 * attributes, and formats a distance in meters as a localized metre or kilometre label.
 */
package io.appmetrica.analytics.impl

import android.content.Context
import android.content.res.Resources
import android.util.TypedValue
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper
import ru.belkacar.belkacar.R

object DimensionUtils {
    fun dpToPx(value: Int): Int {
        // The result is truncated toward zero: at density 2.75, 5 dp gives 13.75, which is
        // returned as 13.
        return (value * Resources.getSystem().displayMetrics.density).toInt()
    }

    fun resolveThemeAttributeData(theme: Resources.Theme, attrRes: Int): Int {
        val typedValue = TypedValue()
        // Passing true resolves references, so data holds the final value rather than another
        // resource reference.
        theme.resolveAttribute(attrRes, typedValue, true)
        return typedValue.data
    }

    fun resolveThemeAttribute(context: Context, attrRes: Int): Int {
        return resolveThemeAttributeData(context.theme, attrRes)
    }

    fun formatDistanceLabel(context: FragmentContextWrapper, meters: Int?): String? {
        if (meters == null) return null
        // The range 0..1000 is inclusive, so 1000 still uses the metre string, while 1500 passes
        // 1.5 to the kilometre string; negative values also take the kilometre branch.
        return if (meters in 0.. 1000) {
            context.getString(R.string.car_distance_label_m, meters)
        } else {
            context.getString(R.string.car_distance_label_km, meters / 1000.0)
        }
    }

    fun dpToPxFloat(value: Int): Float {
        return value * Resources.getSystem().displayMetrics.density
    }
}

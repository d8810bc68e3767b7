/*
 * Converts dp to pixels with the system display density, and reads the values of theme attributes.
 */
package io.appmetrica.analytics.impl

import android.content.Context
import android.content.res.Resources
import android.util.TypedValue

/** Dimensions in the system's density and values of theme attributes. */
object DisplayUnits {

    /**
     * The result is truncated toward zero: 3 dp at density 2.625 is 7.875, so this returns 7 px,
     * while dpToPxFloat keeps 7.875.
     */
    @JvmStatic
    fun b(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density).toInt()

    @JvmStatic
    fun dpToPxFloat(dp: Int): Float = dp * Resources.getSystem().displayMetrics.density

    @JvmStatic
    fun resolveThemeAttr(theme: Resources.Theme, attr: Int): Int {
        val value = TypedValue()
        // References are resolved to their final value. An unknown attribute leaves data at the
        // new TypedValue's initial 0.
        theme.resolveAttribute(attr, value, true)
        return value.data
    }

    @JvmStatic
    fun resolveContextThemeAttr(context: Context, attr: Int): Int = resolveThemeAttr(context.theme, attr)
}

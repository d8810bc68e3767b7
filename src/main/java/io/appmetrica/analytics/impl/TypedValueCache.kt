/*
 * Exposes ResourcesCompat's font lookup as a static method callable from Java.
 */
package io.appmetrica.analytics.impl

import android.content.Context
import android.graphics.Typeface
import androidx.core.content.res.ResourcesCompat

object TypedValueCache {
    @JvmStatic
    fun getFont(context: Context, fontId: Int): Typeface? = ResourcesCompat.getFont(context, fontId)
}

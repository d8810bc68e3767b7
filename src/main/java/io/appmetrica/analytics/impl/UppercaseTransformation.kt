/*
 * Shows text in upper case without changing the stored text, and keeps any spans of styled input.
 */
package io.appmetrica.analytics.impl

import android.content.Context
import android.graphics.Rect
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.method.TransformationMethod
import android.view.View
import java.util.Locale

class UppercaseTransformation(context: Context) : TransformationMethod {

    /**
     * Read once at construction, so later configuration changes are not picked up; null falls back
     * to Locale.getDefault() at each call.
     */
    private val locale: Locale? = context.resources.configuration.locale

    override fun getTransformation(source: CharSequence?, view: View): CharSequence? {
        if (source == null) {
            return null
        } else {
            var transformed = if (locale != null) {
                source.toString().uppercase(locale)
            } else {
                source.toString().uppercase(Locale.getDefault())
            }

            if (source is Spanned) {
                val sp = SpannableString(transformed)
                // Spans are copied from the whole source onto the same offsets of the uppercased
                // copy.
                TextUtils.copySpansFrom(
                    source as Spanned, 0, source.length, null as Class<*>?,
                    sp, 0
                )
                return sp
            } else {
                return transformed
            }
        }
    }

    /**
     * Focus changes need no handling here.
     */
    override fun onFocusChanged(view: View, sourceText: CharSequence, focused: Boolean, direction: Int, previouslyFocusedRect: Rect?) {}
}

/*
 * Link span drawn without an underline: the superclass styles the paint first, and then
 * underlining is cleared so this setting wins.
 */
package io.appmetrica.analytics.impl

import android.text.TextPaint
import android.text.style.URLSpan

class NoUnderlineUrlSpan : URLSpan {

    constructor(url: String?) : super(url)

    override fun updateDrawState(paint: TextPaint) {
        super.updateDrawState(paint)
        paint.isUnderlineText = false
    }
}

/*
 * URLSpan built with a null URL that keeps the base link styling but drops the underline.
 */
package eu.syvirel.app.ui.base.view.common

import android.text.TextPaint
import android.text.style.URLSpan

internal class NoUnderLineSpan protected constructor() : URLSpan(null as String?) {
    override fun updateDrawState(drawState: TextPaint) {
        super.updateDrawState(drawState)
        // This runs after super has applied the link styling, so it overrides the underline flag
        // that super set.
        drawState.isUnderlineText = false
    }
}

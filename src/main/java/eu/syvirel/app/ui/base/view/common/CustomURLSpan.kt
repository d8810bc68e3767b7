/*
 * Link span that sends clicks on URLs ending in ".pdf" to the given callback; any other URL gets
 * URLSpan's default handling.
 */
package eu.syvirel.app.ui.base.view.common

import android.text.style.URLSpan
import android.view.View

internal class CustomURLSpan(
    val url: String,
    val onPdfClick: (String) -> Unit
) : URLSpan(url) {

    override fun onClick(widget: View) {
        // The suffix match is case-sensitive, so a URL ending in ".PDF" or "file.pdf?x=1" takes
        // the default path.
        if (url.endsWith(".pdf")) {
            onPdfClick.invoke(url)
        } else {
            super.onClick(widget)
        }
    }
}

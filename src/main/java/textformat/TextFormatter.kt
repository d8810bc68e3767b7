/*
 * Parses HTML text and swaps each URL span for a clickable span over the same range. That span
 * colours the link and passes its URL to the callback instead of opening it.
 */
package textformat

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View
import android.widget.TextView
import androidx.core.text.HtmlCompat

/** Shows a marked-up text in a view: its links in [linkColor], handed to [onLink] when tapped. */
class TextFormatter(private val linkColor: Int, private val onLink: (String) -> Unit) {
    fun bind(view: TextView, text: String) {
        // The builder makes the parsed text mutable, so spans can be removed and added.
        val spanned = SpannableStringBuilder(HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_COMPACT))
        spanned.getSpans(0, spanned.length, URLSpan::class.java).forEach { span ->
            val start = spanned.getSpanStart(span)
            val end = spanned.getSpanEnd(span)
            // Removing the URL span stops its own click behaviour from running as well as onLink.
            spanned.removeSpan(span)
            spanned.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) = onLink(span.url)
                override fun updateDrawState(ds: android.text.TextPaint) {
                    // The parent call sets the link underline, and the colour is then replaced.
                    super.updateDrawState(ds)
                    ds.color = linkColor
                }
            }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        view.text = spanned
        // Without this movement method, taps are never passed on to the clickable spans.
        view.movementMethod = LinkMovementMethod.getInstance()
    }
}

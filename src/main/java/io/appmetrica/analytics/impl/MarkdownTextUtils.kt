package io.appmetrica.analytics.impl

import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.widget.TextView
import io.noties.markwon.Markwon

object MarkdownTextUtils {
    /** Shows [markdown] in [view], rendered by [renderer]. */
    @JvmStatic
    fun setMarkdown(view: TextView, markdown: String?, renderer: Markwon) = renderer.setMarkdown(view, markdown.orEmpty())

    /** Shows [text] in [view] as a link: a tap opens [link]'s address, where it has one. */
    @JvmStatic
    fun setLinkText(view: TextView, text: String, link: ClickableLink) {
        view.text = SpannableString(text).apply { setSpan(UnderlineSpan(), 0, length, 0) }
        view.setOnClickListener { link.a?.let(link.b) }
    }
}

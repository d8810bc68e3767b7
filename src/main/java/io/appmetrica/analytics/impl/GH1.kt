package io.appmetrica.analytics.impl

import android.widget.TextView

object GH1 {
    /** Shows [markdown] in [view], rendered by [renderer]. */
    @JvmStatic
    fun d(view: TextView, markdown: String?, renderer: tP0) = renderer.markwon.setMarkdown(view, markdown.orEmpty())
}

package io.appmetrica.analytics.impl

import android.content.Context
import android.widget.TextView
import androidx.core.text.HtmlCompat

/** Shows a server message, which may hold simple HTML, in a text view. */
class MessageText(private val context: Context) {
    fun show(view: TextView, message: String) {
        view.text = HtmlCompat.fromHtml(message, HtmlCompat.FROM_HTML_MODE_COMPACT)
    }
}

fun Context.setupToast() = MessageText(this)

package io.appmetrica.analytics.impl

import android.view.ViewTreeObserver
import android.widget.TextView

class EllipsizingListener(private val textView: TextView) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        // Removes itself first so that the trim runs only once, even though setText below causes
        // another layout.
        textView.viewTreeObserver.removeOnGlobalLayoutListener(this)
        try {
            if (textView.layout.lineCount > textView.maxLines) {
                val endPos = textView.layout.getLineEnd(textView.maxLines - 1)
                // Keeps the visible text minus its last three characters to make room for the
                // ellipsis. If 40 characters fit, 37 are kept and then the ellipsis is added.
                textView.setText(textView.text.subSequence(0, endPos - 3), TextView.BufferType.SPANNABLE)
                textView.append("\u2026")
            }
        } catch (ignore: Throwable) {

        }
    }
}

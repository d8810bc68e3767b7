/*
 * Rewrites the spans on a TextView's current text. It can make one phrase clickable without an
 * underline, turn each URLSpan into a click callback, or strip underlines while keeping the links.
 * It can also bind a value after attaching an ellipsizing layout listener. Each method copies the
 * text into a new SpannableString, changes the copy, and sets it back on the view.
 */
package io.appmetrica.analytics.impl

import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView

object TextSpanUtils {
    fun setClickableSpan(textView: TextView, clickableText: String, clickableSpan: ClickableSpan) {
        // Only the first occurrence is linked. For "Read terms here" with "terms", the start is 5
        // and the end is 10.
        val startIndexOfLink: Int = textView.text.indexOf(clickableText)
        if (startIndexOfLink == -1) return
        val endIndexOfLink = startIndexOfLink + clickableText.length
        val spannableString: SpannableString = SpannableString(textView.text)
        // EXCLUSIVE_EXCLUSIVE keeps the span from growing over text inserted at either edge.
        spannableString.setSpan(clickableSpan, startIndexOfLink, endIndexOfLink, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(NoUnderlineUrlSpan(clickableText), startIndexOfLink, endIndexOfLink, 0)
        textView.setText(spannableString)
        // Without LinkMovementMethod, taps do not reach the ClickableSpan.
        textView.setMovementMethod(LinkMovementMethod.getInstance())
    }

    fun replaceUrlSpans(textView: AppCompatTextView, onClicked: (String) -> Unit) {
        val spannableString: SpannableString = SpannableString(textView.text)

        // Each URLSpan becomes a UrlClickSpan over the same range, passing its URL to onClicked.
        spannableString.getSpans(0, spannableString.length, URLSpan::class.java).forEach { span ->
            spannableString.setSpan(
                UrlClickSpan(span.getURL(), onClicked),
                spannableString.getSpanStart(span),
                spannableString.getSpanEnd(span),
                0
            )
            // Removed only after its start and end have been read, because getSpanStart returns -1
            // once a span is detached.
            spannableString.removeSpan(span)
        }

        textView.setText(spannableString)
    }

    fun disableUrlSpans(textView: AppCompatTextView) {
        val spannableString: SpannableString = SpannableString(textView.text)

        // Lays a NoUnderlineUrlSpan over each URLSpan and leaves the original in place, so the URL
        // is kept.
        spannableString.getSpans(0, spannableString.length, URLSpan::class.java)
            .forEach { span ->
                spannableString.setSpan(NoUnderlineUrlSpan(span.getURL()), spannableString.getSpanStart(span), spannableString.getSpanEnd(span), 0)
            }

        textView.setText(spannableString)
    }


    /**
     * A null value changes nothing. Otherwise the listener is registered before binding, so it is
     * already in place when binding triggers a layout. Each call adds one more listener.
     */
    fun applyWhenLaidOut(textView: TextView, value: String?, apply: TextBinder) {
        if (value == null) return
        textView.getViewTreeObserver()
            .addOnGlobalLayoutListener(EllipsizingListener(textView))
        apply.bind(textView, value)
    }
}

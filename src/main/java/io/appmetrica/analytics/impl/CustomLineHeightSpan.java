/*
 * Adds a fixed extra height below the line where this span ends by enlarging that line's descent
 * and bottom metrics.
 */
package io.appmetrica.analytics.impl;

import android.graphics.Paint;
import android.text.Spanned;
import android.text.style.LineHeightSpan;

public final class CustomLineHeightSpan implements LineHeightSpan {

    public final int height;

    public CustomLineHeightSpan(int height) {
        this.height = height;
    }

    @Override
    public final void chooseHeight(CharSequence text, int start, int end, int spanstartv, int lineHeight, Paint.FontMetricsInt fm) {
        // The span end is matched against the line end and against one before it, so a line closed
        // by a newline still counts. For example, a span ending at 10 on a line ending at 11
        // matches.
        int spanEnd = ((Spanned) text).getSpanEnd(this);
        // Only the line on which the span ends gets the extra height.
        if (spanEnd == end || spanEnd == end - 1) {
            fm.descent += this.height;
            fm.bottom += this.height;
        }
    }
}

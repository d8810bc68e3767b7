/*
 * Draws a horizontal bar across the vertical middle of each line it covers, as a leading-margin
 * span that reserves no margin width. The bar's thickness comes from the style's stroke width, and
 * its color is derived from the text paint's color by withAlpha with 25.
 */
package io.appmetrica.analytics.impl;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.Layout;
import android.text.style.LeadingMarginSpan;

import androidx.annotation.NonNull;

public final class RectLeadingMarginSpan implements LeadingMarginSpan {

    public final Rect bounds = SpanDefaults.sharedRect;
    public final Paint paint = SpanDefaults.sharedPaint;

    public final LeadingMarginStyle style;

    public RectLeadingMarginSpan(@NonNull LeadingMarginStyle style) {
        this.style = style;
    }

    @Override
    public final void drawLeadingMargin(
        Canvas canvas,
        Paint paint,
        int x2,
        int dir,
        int top,
        int baseline,
        int bottom,
        CharSequence text,
        int start,
        int end,
        boolean first,
        Layout layout) {
        int centerY = (bottom - top) / 2 + top;
        Paint paintL = this.paint;
        // The text paint is copied into the shared paint on every draw, so settings from earlier
        // draws do not carry over. A negative style stroke width keeps the copied width.
        paintL.set(paint);
        LeadingMarginStyle style = this.style;
        paintL.setColor(AbstractValueDecoder.withAlpha(paintL.getColor(), 25));
        paintL.setStyle(Paint.Style.FILL);
        int strokeWidth = style.strokeWidth;
        if (strokeWidth >= 0) {
            paintL.setStrokeWidth(strokeWidth);
        }
        // This is half the bar height, rounded. A stroke of 3 gives (int)3.5 = 3, then 3/2.0 + 0.5
        // = 2, so the rect spans centerY-2 to centerY+2.
        int halfHeight = (int) ((int) (paintL.getStrokeWidth() + 0.5f) / 2.0f + 0.5f);
        int right;
        if (dir > 0) {
            right = canvas.getWidth();
        } else {
            // Right-to-left: the line ends at x and spans the canvas width to its left.
            int left = x2 - canvas.getWidth();
            right = x2;
            x2 = left;
        }
        Rect rect = this.bounds;
        rect.set(x2, centerY - halfHeight, right, centerY + halfHeight);
        canvas.drawRect(rect, paintL);
    }

    @Override
    public final int getLeadingMargin(boolean first) {
        return 0;
    }
}

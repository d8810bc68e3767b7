/*
 * Holds a TextPaint preset to text size 10, plus a per-thread StringBuilder cache whose get
 * returns null on each thread until set there.
 */
package io.appmetrica.analytics.impl;

import android.text.TextPaint;

public final class TextMeasurer {
    public static final ThreadLocal<StringBuilder> builderCache = new ThreadLocal<>();
    public final TextPaint paint;

    public TextMeasurer() {
        this.paint = new TextPaint();
        this.paint.setTextSize(10f);
    }
}

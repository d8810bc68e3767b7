/*
 * Colour filter that applies the given colour with SRC_ATOP, which tints drawn pixels while
 * keeping their alpha.
 */
package io.appmetrica.analytics.impl;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

public final class TintColorFilter extends PorterDuffColorFilter {
    public TintColorFilter(int i) {
        super(i, PorterDuff.Mode.SRC_ATOP);
    }
}

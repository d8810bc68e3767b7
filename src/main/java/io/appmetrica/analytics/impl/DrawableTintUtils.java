/*
 * Applies a tint colour to a drawable by calling Drawable.setTint.
 */
package io.appmetrica.analytics.impl;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

public final class DrawableTintUtils {
    public static void setTint(@NonNull Drawable drawable, int i) {
        drawable.setTint(i);
    }
}

/*
 * Applies the system font weight adjustment to a typeface, or returns null when no adjusted
 * typeface applies.
 */
package io.appmetrica.analytics.impl;

import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Build;

import androidx.annotation.NonNull;

public final class FontWeightUtils {

    public static Typeface adjustTypeface(@NonNull Configuration configuration, @NonNull Typeface typeface) {
        // Null comes back below API 31, when the adjustment is undefined (Integer.MAX_VALUE) or 0,
        // or for a null typeface.
        if (Build.VERSION.SDK_INT >= 31
                && configuration.fontWeightAdjustment != Integer.MAX_VALUE
                && configuration.fontWeightAdjustment != 0
                && typeface != null) {
            // For example, weight 400 with adjustment 300 gives 700; the bounds 1 and 1000 match
            // the range Typeface.create accepts.
            return Typeface.create(
                    typeface,
                    NumberUtils.clamp(typeface.getWeight() + configuration.fontWeightAdjustment, 1, 1000),
                    typeface.isItalic()
            );
        } else {
            return null;
        }
    }
}

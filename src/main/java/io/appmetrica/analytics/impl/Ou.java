/*
 * Static helper that builds a WindowInsetsAnimation.Bounds from a lower and an upper Insets value.
 */
package io.appmetrica.analytics.impl;

import android.graphics.Insets;
import android.view.WindowInsetsAnimation;

public final class Ou {

    public static WindowInsetsAnimation.Bounds e(Insets lower, Insets upper) {
        return new WindowInsetsAnimation.Bounds(lower, upper);
    }

}

/*
 * Resolves theme colours from single attributes, including a colour for the disabled state, and
 * checks that a context uses an AppCompat theme. resolveColor and resolveColorStateList both fill
 * the shared one-element SINGLE_ATTR array before obtaining a TypedArray, and recycle that array
 * in a finally block.
 */
package io.appmetrica.analytics.impl;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;

public final class ThemeColorUtils {

    /**
     * A reusable TypedValue for each thread, used when reading disabledAlpha.
     */
    public static final ThreadLocal<TypedValue> sTypedValueCache = new ThreadLocal<>();

    /**
     * A negative attribute id means the state must be absent, so this set matches views that are
     * not enabled.
     */
    public static final int[] DISABLED_STATE_SET = new int[] { -android.R.attr.state_enabled };

    public static final int[] FOCUSED_STATE_SET = new int[] { android.R.attr.state_focused };

    public static final int[] PRESSED_STATE_SET = new int[] { android.R.attr.state_pressed };

    public static final int[] CHECKED_STATE_SET = new int[] { android.R.attr.state_checked };

    public static final int[] EMPTY_STATE_SET = new int[] {};

    public static final int[] SINGLE_ATTR = new int[1];

    public static void checkAppCompatTheme(@NonNull View view, @NonNull Context context) {

        final TypedArray ta = context.obtainStyledAttributes(StyleableAttrs.APP_COMPAT_THEME);
        try {

            // When the theme lacks this attribute, the message is only reported; nothing is
            // thrown, and the array is recycled either way.
            if (!ta.hasValue(117)) {
                io.sentry.android.core.G.b("ThemeUtils", "View " + view.getClass() + " is an AppCompat widget that"
                    + " can only be used with a Theme.AppCompat theme (or descendant).");
            }
        } finally {
            ta.recycle();
        }
    }

    public static int getDisabledThemeColor(@NonNull Context context,
        int disabledAlphaAttr) {

        ColorStateList csl = resolveColorStateList(context, disabledAlphaAttr);
        // A stateful list supplies its own disabled colour. Otherwise the alpha of the base colour
        // is scaled by the theme's disabledAlpha; e.g. alpha 255 with 0.38 gives round(96.9) = 97.
        if (csl != null && csl.isStateful()) {

            return csl.getColorForState(DISABLED_STATE_SET, csl.getDefaultColor());
        } else {

            // Created only once for each thread, then reused on later calls.
            TypedValue tv = sTypedValueCache.get();
            if (tv == null) {
                tv = new TypedValue();
                sTypedValueCache.set(tv);
            }
            context.getTheme()
                .resolveAttribute(android.R.attr.disabledAlpha, tv, true);
            final float disabledAlpha = tv.getFloat();

            final int textColor = resolveColor(context, disabledAlphaAttr);
            return ColorUtils.withAlpha(textColor, Math.round(Color.alpha(textColor) * disabledAlpha));
        }
    }

    public static int resolveColor(@NonNull Context context, int resid) {

        SINGLE_ATTR[0] = resid;
        final TypedArray ta = context.obtainStyledAttributes(null, SINGLE_ATTR);
        try {
            // Gives 0 when the attribute has no value.
            return ta.getColor(/* index */ 0, /* defValue */ 0);
        } finally {
            ta.recycle();
        }
    }

    public static ColorStateList resolveColorStateList(@NonNull Context context, int resid) {

        SINGLE_ATTR[0] = resid;
        final TypedArray ta = context.obtainStyledAttributes(null, SINGLE_ATTR);
        try {
            // Tries the resource-id lookup first, and falls back to TypedArray.getColorStateList
            // when there is no id or the lookup returns null; with no value at all, the fallback
            // returns null.
            if (ta.hasValue(/* index */ 0)) {

                final int id = ta.getResourceId(/* index */ 0, 0);
                if (id != 0) {

                    final ColorStateList csl = ExecutorProvider.getColorStateList(context, id);
                    if (csl != null) {
                        return csl;
                    }
                }
            }
            return ta.getColorStateList(/* index */ 0);
        } finally {
            ta.recycle();
        }
    }

}

/*
 * Static helper that calls Resources.Theme.rebase on the given theme; that method exists only on
 * API level 29 and later.
 */
package io.appmetrica.analytics.impl;

import android.content.res.Resources;

import androidx.annotation.NonNull;

public final class ThemeRebaser {
    public static void rebaseTheme(@NonNull Resources.Theme theme) {
        theme.rebase();
    }
}

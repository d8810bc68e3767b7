/*
 * Resolves a display name for a locale enum, preferring an override keyed by enum and qualifier
 * over a default keyed by the enum alone; both maps are static and shared.
 */
package io.appmetrica.analytics.impl;

import java.util.HashMap;

public final class EnumNameResolver implements LocaleProvider {

    public static final HashMap defaultNames = new HashMap();
    public static final HashMap overrideNames = new HashMap();

    @Override
    public String getName() {
        return "ms";
    }

    @Override
    public String getLocalizedName(Enum value, String str) {
        // Any argument that is not a LocaleKey throws ClassCastException here.
        LocaleKey localeKey = (LocaleKey) value;
        String sb = MultiFunctionAdapter.buildKey(localeKey, new StringBuilder(), "|", str);
        // The result is null when neither map has an entry.
        return overrideNames.containsKey(sb) ? (String) overrideNames.get(sb)
            : (String) defaultNames.get(localeKey);
    }
}

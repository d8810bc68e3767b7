/*
 * Resolves names for the "pl" locale. It first looks up the enum key joined to the parameters with
 * "|" in CUSTOM_NAMES, and falls back to DEFAULT_NAMES keyed by the enum alone. Both maps are
 * shared statics.
 */
package io.appmetrica.analytics.impl;

import java.util.HashMap;

public final class LocalizedNameResolver implements LocaleProvider {

    public static final HashMap DEFAULT_NAMES = new HashMap<>();
    public static final HashMap CUSTOM_NAMES = new HashMap<>();

    @Override
    public final String getLocalizedName(Enum value, String parameters) {
        LocaleKey key = (LocaleKey) value;
        String lookupKey = StringJoins.join(key, new StringBuilder(), "|", parameters);
        HashMap customNames = CUSTOM_NAMES;
        // The fallback ignores parameters, so all variants of one key share a default; a key with
        // no entry in either map gives null.
        return customNames.containsKey(lookupKey) ? (String) customNames.get(lookupKey) : (String) DEFAULT_NAMES.get(key);
    }

    @Override
    public final String getName() {
        return "pl";
    }
}

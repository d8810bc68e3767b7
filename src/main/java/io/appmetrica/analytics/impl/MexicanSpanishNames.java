/*
 * Supplies es_MX names for LocaleKey values from two static maps, returning null when neither map
 * has an entry.
 */
package io.appmetrica.analytics.impl;

import java.util.HashMap;

public final class MexicanSpanishNames implements LocaleProvider {
    public static final HashMap defaultNames = new HashMap<>();
    public static final HashMap overrideNames = new HashMap<>();

    @Override
    public final String translate(Enum enumValue, String qualifier) {
        // Throws ClassCastException for any other enum type.
        LocaleKey localeKey = (LocaleKey) enumValue;
        // An override keyed by "<key>|<qualifier>" wins over the default name of the key
        String key = MultiFunctionAdapter.appendDescription(localeKey, new StringBuilder(), "|", qualifier);
        return overrideNames.containsKey(key) ? (String) overrideNames.get(key) : (String) defaultNames.get(localeKey);
    }

    @Override
    public final String getName() {
        return "es_MX";
    }
}

/*
 * Resolves strings for the locale named en_AU from two static tables shared by all instances. One
 * is an override table keyed by text built from the key and the qualifier; the other is a default
 * table keyed by LocaleKey. A key found in neither table yields null.
 */
package io.appmetrica.analytics.impl;

import java.util.HashMap;

public final class LocaleStringProvider implements LocaleProvider {
    public static final HashMap<LocaleKey, String> defaultStrings = new HashMap<>();
    public static final HashMap<String, String> overrideStrings = new HashMap<>();

    @Override
    public final String getName() {
        return "en_AU";
    }

    @Override
    public final String resolve(Enum value, String qualifier) {
        // value must be a LocaleKey, or this cast throws ClassCastException.
        LocaleKey localeKey = (LocaleKey) value;
        // Qualified overrides take precedence over the per-key defaults
        String key = MultiFunctionAdapter.appendDescription(localeKey, new StringBuilder(), "|", qualifier);
        if (overrideStrings.containsKey(key)) {
            return overrideStrings.get(key);
        }
        return defaultStrings.get(localeKey);
    }
}

/*
 * Looks up a localized string for an enum key. An override stored under the key combined with the
 * locale wins; otherwise the per-key default is used. getName reports "ko".
 */
package io.appmetrica.analytics.impl;

import java.util.HashMap;

public final class LocaleNameProvider implements LocaleProvider {

    public static final HashMap defaults = new HashMap<>();
    public static final HashMap overrides = new HashMap<>();

    @Override
    public final String lookup(final Enum value, final String locale) {
        final LocaleKey key = (LocaleKey) value;
        // Overrides are keyed per key and locale through Actualizer.append with a "|" separator,
        // while defaults use the key alone.
        final String compositeKey = Actualizer.append(key, new StringBuilder(), "|", locale);
        String s;
        if (LocaleNameProvider.overrides.containsKey(compositeKey)) {
            s = (String) LocaleNameProvider.overrides.get(compositeKey);
        }
        else {
            // When neither map has an entry, HashMap.get yields null, which is returned.
            s = (String) LocaleNameProvider.defaults.get(key);
        }
        return s;
    }

    @Override
    public final String getName() {
        return "ko";
    }
}

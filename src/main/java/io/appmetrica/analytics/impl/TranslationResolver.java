/*
 * Locale provider named "tr" that resolves text for an enum key from two static maps shared by
 * every instance.
 */
package io.appmetrica.analytics.impl;

import java.util.HashMap;

public final class TranslationResolver implements LocaleProvider {
    public static final HashMap enumNames = new HashMap();
    public static final HashMap overrides = new HashMap();

    @Override // io.appmetrica.analytics.impl.LocaleProvider
    public final String getName() {
        return "tr";
    }

    @Override // io.appmetrica.analytics.impl.LocaleProvider
    public final String translate(Enum key, String str) {
        LocaleKey localeKey = (LocaleKey) key;
        // The lookup key is the enum's description joined with the given string by "|".
        String appendDescription = MultiFunctionAdapter.appendDescription(localeKey, new StringBuilder(), "|", str);
        HashMap hashMap = overrides;
        // An override for the combined key wins; otherwise the plain per-enum entry is used, and a
        // missing entry gives null.
        return hashMap.containsKey(appendDescription) ? (String) hashMap.get(appendDescription) : (String) enumNames.get(localeKey);
    }
}

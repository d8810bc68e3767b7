/*
 * Builds one shared table of locales for the oD1 keys when the class loads. It answers lookups of
 * a key in the default locale or in a locale chosen by name. Locales come from RJ0.a in list order
 * and are keyed by name, and the lookups read only the finished table.
 */
package io.appmetrica.analytics.impl;

import android.util.Log;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class CJ0 {
    public static final Cu0<oD1> a;

    // Registers every known locale and logs each key a locale has no text for.
    static {
        Object companion = Cu0.d;
        ArrayList locales = RJ0.a;
        Cu0 table = new Cu0<>();
        table.a = new LinkedHashMap<>();
        table.c = oD1.class;
        for (LE1 locale : (ArrayList<LE1>) locales) {
            String name = locale.getName();
            LinkedHashMap byName = table.a;
            if (byName.containsKey(name)) {
                String message = Iu.t("Locale ", name, " already added");
                // A repeated name throws, so the class fails to initialise and any later use of it
                // errors.
                throw new RuntimeException(message);
            }
            byName.put(name, locale);
            LE1 added = (LE1) byName.get(name);
            ArrayList missing = new ArrayList<>();
            for (Enum key : (Enum[]) table.c.getEnumConstants()) {
                String entry = "[" + name + "," + key + "]";
                if (added.a(key, null) == null) {
                    missing.add("Missing " + entry);
                }
            }
            for (String line : (ArrayList<String>) missing) {
                Log.i("Cu0", line);
            }
        }
        table.d(null);
        a = table;
    }

    public static String a(oD1 key) {
        Cu0<oD1> localeTable = CJ0.a;
        return localeTable.b(key, localeTable.b);
    }

    public static String b(oD1 key, String localeName) {
        Cu0<oD1> localeTable = CJ0.a;
        // The locale is resolved by name before the key is looked up in it.
        return localeTable.b(key, localeTable.a(localeName));
    }
}

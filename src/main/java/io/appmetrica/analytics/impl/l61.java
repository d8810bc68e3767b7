/*
 * Value type with no fields. Its nested helper builds an android.app.Person with null name, icon,
 * uri and key and both flags false, ignoring the source argument. equals accepts any non-null l61,
 * and hashCode hashes the same four constants, so all instances compare equal and share one hash
 * code.
 */
package io.appmetrica.analytics.impl;

import android.app.Person;

import java.util.Objects;

public final class l61 {

    public static final class a {
        public static Person a(l61 source) {
            // Person.Builder is a platform API from level 28.
            return new Person.Builder().setName(null).setIcon(null).setUri(null).setKey(null).setBot(false).setImportant(false).build();
        }
    }

    @Override
    public final boolean equals(Object obj) {
        boolean result = false;
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof l61)) {
            return false;
        }
        // All fields hold constant values, so the comparisons always match.
        if ("null".equals("null")) {
            Boolean flag = Boolean.FALSE;
            if (flag.equals(flag) && flag.equals(flag)) {
                result = true;
            }
        }
        return result;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(null, null, Boolean.FALSE, Boolean.FALSE);
    }
}

/*
 * Turns a flag's raw value into a Boolean. A Boolean is returned as is, and a string is checked
 * against the true pattern and then the false pattern. Any other input, or a string matching
 * neither, is reported with the flag's full name and gives null.
 */
package io.appmetrica.analytics.impl;

import io.sentry.android.core.G;

public final class BooleanFlag2 extends Flag2 {

    public BooleanFlag2(EventFactory eventFactory, String str, Object obj) {
        super(eventFactory, str, obj);
    }

    @Override
    public final Object parseValue(Object obj) {
        if (obj instanceof Boolean) {
            return (Boolean) obj;
        }
        if (obj instanceof String) {
            String str = (String) obj;
            if (BooleanPatterns.truePattern.matcher(str).matches()) {
                return true;
            }
            if (BooleanPatterns.falsePattern.matcher(str).matches()) {
                return false;
            }
        }
        // The factory prefix goes in front of the name unless it is an empty string; a null prefix
        // still goes through the concat call.
        String str2 = this.factory.prefix;
        String str3 = this.name;
        if (str2 == null || !str2.isEmpty()) {
            str3 = PlatformAdapter.concat(str2, str3);
        }
        G.b("PhenotypeFlag", "Invalid boolean value for " + str3 + ": " + obj);
        return null;
    }
}

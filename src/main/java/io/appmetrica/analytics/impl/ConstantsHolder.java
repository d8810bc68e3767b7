/*
 * Holds a default map entry whose key is INT32 0 and whose value is the ValueMessage default
 * instance.
 */
package io.appmetrica.analytics.impl;

public final class ConstantsHolder {
    public static final MapEntryDefaults defaultEntry =
            new MapEntryDefaults(WireFieldType.INT32, 0, WireFieldType.MESSAGE, ValueMessage.getDefaultInstance());

}

/*
 * Enumerates two bridge kinds, each carrying a fixed integer code in type.
 */
package io.appmetrica.analytics.impl;

public enum BridgeType {
    NATIVE(0),
    JS(1);

    public final int type;

    BridgeType(final int typeOfSource) {
        this.type = typeOfSource;
    }
}

package io.appmetrica.analytics.impl;

public final class ProtoDefaults {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        // Reading the field makes sure the registry class is initialized.
        ProtoRegistry serialized = ProtoRegistry.DEFAULT;
    }
}

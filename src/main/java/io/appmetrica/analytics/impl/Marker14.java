package io.appmetrica.analytics.impl;

public final class Marker14 {
    public Marker14() {
        super();
    }
}

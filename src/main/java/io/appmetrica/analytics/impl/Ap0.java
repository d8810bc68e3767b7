package io.appmetrica.analytics.impl;

/** Thrown when Google Play Services are not available; carries the returned status code. */
public final class Ap0 extends Exception {
    public final int a;

    public Ap0(int errorCode) {
        super("Google Play Services not available");
        this.a = errorCode;
    }
}

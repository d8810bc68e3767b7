/*
 * Holder of four untyped values; the fields are final, but the objects they refer to can still
 * change.
 */
package io.appmetrica.analytics.impl;

public final class Quad {

    public final Object first;

    public final Object second;

    public final Object third;

    public final Object fourth;

    public Quad(Object first, Object second, Object third, Object fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}

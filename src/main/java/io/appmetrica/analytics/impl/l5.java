/*
 * Holds a single m5 reference given at construction, exposed as field a.
 */
package io.appmetrica.analytics.impl;

public final class l5 {

    public final m5 a;

    public l5(m5 dependencies) {
        this.a = dependencies;
    }
}

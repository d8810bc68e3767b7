/*
 * Holds three typed values, taken from an LP0 by casting its a, b and c fields.
 */
package io.appmetrica.analytics.impl;

public final class CJ2 {

    public final RF2 a;

    public final AF2 b;

    public final PJ2 c;

    public CJ2(LP0 values) {
        this.a = (RF2) values.a;
        this.b = (AF2) values.b;
        this.c = (PJ2) values.c;
    }

}

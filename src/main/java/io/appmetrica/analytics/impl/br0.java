/*
 * For kind 0, builds an ar0 from vP0.a and an integer read from zvVar through sY.d; any other kind
 * returns a new ID1.
 */
package io.appmetrica.analytics.impl;

public final class br0 implements YA1 {
    public final int a;

    public br0(int kind) {
        a = kind;
    }

    @Override
    public final Object a(vP0 vP0, zv zvVar) {
        switch (this.a) {
            case 0:
                {
                    int intValue = (Integer) sY.d.a(zvVar);
                    FP0 source = vP0.a;
                    return new ar0(source, intValue);
                }
            default:
                return new ID1();
        }
    }
}

/*
 * Protobuf-lite message that keeps presence bits in zzd and a one-of value in zzf, with the
 * value's case in zze. The static setters s, t and u each write a field together with its marker.
 * o returns an object chosen by its number argument.
 */
package io.appmetrica.analytics.impl;

/** Protobuf-lite message; {@code zze} records which kind of value {@code zzf} holds. */
public final class Ar2 extends Ij2 implements Rm2 {
    private static final Ar2 zzb = new Ar2();
    private int zzd;
    private Object zzf;
    private int zzg;
    private ts2 zzh;
    private int zze = 0;

    static {
        Ij2.j(Ar2.class, zzb);
    }

    public static Ar2 p() {
        return zzb;
    }

    public static Ar2 q(final byte[] data, final yi2 registry) throws vk2 {
        return (Ar2) Ij2.g(zzb, data, registry);
    }

    public static void s(final Ar2 message, final ts2 value) {
        message.zzh = value;
        message.zzd |= 0x2;
    }

    public static void t(final Ar2 message, final Xt2 value) {
        message.zzf = value;
        message.zze = 4;
    }

    public static void u(final Ar2 message, final int value) {
        // Stores one less than the value given, so u(m, 1) leaves zzg at 0; it also sets bit 0x1
        // in zzd.
        message.zzg = value - 1;
        message.zzd |= 0x1;
    }

    public static wr2 v() {
        return (wr2) Ar2.zzb.d();
    }

    @Override
    public final Object o(final int n) {
        // An n of 1 gives the byte 1, 3 gives a zn2 built from the default instance and field
        // info, 4 a new Ar2, 5 a new wr2 over the default, and 6 the default itself; 2 and any
        // other value give null.
        final int n2 = n - 1;
        if (n2 != 0) {
            if (n2 != 2) {
                if (n2 != 3) {
                    if (n2 != 4) {
                        if (n2 != 5) {
                            return null;
                        }
                        return Ar2.zzb;
                    }
                    return new wr2(Ar2.zzb);
                }
                return new Ar2();
            }
            final Object[] fieldInfos = {"", "", "", "", Fr2.a, "", Xt2.class};
            final Ar2 defaultInstance = Ar2.zzb;
            return new zn2(defaultInstance, "", fieldInfos);
        }
        return (byte) 1;
    }
}

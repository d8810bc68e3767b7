/*
 * Message class with one repeated string field, zze. The static block creates the default instance
 * zzc and registers it with mz2.n. l() maps a method code through Eq2.a to a case: a new instance,
 * a builder, message info, the default instance, a lazily made parser, or the byte 1. Codes that
 * map to no case reach throw null, which raises NullPointerException.
 */
package io.appmetrica.analytics.impl;

public final class Jq2 extends mz2<Jq2, Jq2.a> implements EB2
{
    private static volatile kC2<Jq2> zzd;
    private static final Jq2 zzc;
    private Lz2<String> zze;
    
    static {
        mz2.n(Jq2.class, zzc = new Jq2());
    }
    
    public Jq2() {
        // Starts with the static MC2.e list instead of allocating a new one.
        this.zze = (Lz2<String>)(Lz2)MC2.e;
    }
    
    @Override
    public final Object l(final int method) {
        // The incoming code is offset by one to index Eq2.a; an index outside that array throws
        // ArrayIndexOutOfBoundsException.
        switch (Eq2.a[method - 1]) {
            default: {
                throw null;
            }
            case 6: {
                return (byte)1;
            }
            case 5: {
                kC2<Jq2> instance;
                // Double-checked locking on the volatile zzd lets at most one parser, an mz2.c
                // made with 10, be stored, even under concurrent calls.
                if ((instance = Jq2.zzd) == null) {
                    synchronized (Jq2.class) {
                        instance = Jq2.zzd;
                        if (instance == null) {
                            instance = new mz2.c<>(10);
                            Jq2.zzd = instance;
                        }
                    }
                }
                return instance;
            }
            case 4: {
                return Jq2.zzc;
            }
            case 3: {
                return new JC2(Jq2.zzc, "", new Object[] { "" });
            }
            case 2: {
                return new Jq2.a(Jq2.zzc);
            }
            case 1: {
                return new Jq2();
            }
        }
    }
    
    public static final class a extends mz2.a<Jq2, Jq2.a> implements EB2
    {
        public a(final mz2 message) {
            super(message);
        }
    }
}

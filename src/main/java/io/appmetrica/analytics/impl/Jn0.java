/*
 * Singleton Vd1 factory: a() returns the one Jn0 held by the lazily loaded holder class a, and
 * every get() builds a new In0.
 */
package io.appmetrica.analytics.impl;

public final class Jn0 implements Vd1
{
    public static Jn0 a() {
        return a.a;
    }
    
    public static In0 c() {
        return new In0();
    }
    
    @Override
    public In0 get() {
        return c();
    }
    
    public static final class a
    {
        static final Jn0 a;
        
        static {
            a = new Jn0();
        }
        
        private a() {
        }
    }
}

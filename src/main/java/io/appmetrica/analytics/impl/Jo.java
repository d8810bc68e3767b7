/*
 * Base gF with empty b, e and h. a() and f() report true only when the instance is also a jF, and
 * d() only when it is an s41.
 */
package io.appmetrica.analytics.impl;

public abstract class Jo implements gF
{
    @Override
    public void b() {
    }
    
    @Override
    public boolean a() {
        return this instanceof jF;
    }
    
    @Override
    public boolean d() {
        return this instanceof s41;
    }
    
    @Override
    public boolean f(final dF value) {
        return this instanceof jF;
    }
    
    @Override
    public void e(final ay0 value) {
    }
    
    @Override
    public void h(final CharSequence message) {
    }
}

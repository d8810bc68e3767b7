/*
 * Sublist view over another On2: view index i maps to delegate index i + c, and only d elements
 * are visible. get and subList check bounds against d through on2 before shifting, so a nested
 * subList goes straight to the delegate instead of stacking views. e() shares the delegate's
 * array, and j() and q() give the start and end positions in it.
 */
package io.appmetrica.analytics.impl;

public final class Jn2 extends On2
{
    public final On2 e;
    public final transient int c;
    public final transient int d;
    
    public Jn2(final On2 delegate, final int offset, final int size) {
        this.e = delegate;
        this.c = offset;
        this.d = size;
    }
    
    @Override
    public final On2 subList(final int fromIndex, final int toIndex) {
        on2.b(fromIndex, toIndex, this.d);
        final int offset = this.c;
        return this.e.subList(fromIndex + offset, toIndex + offset);
    }
    
    @Override
    public final Object[] e() {
        return this.e.e();
    }
    
    @Override
    public final Object get(final int index) {
        on2.a(index, this.d);
        final Object value = this.e.get(index + this.c);
        return value;
    }
    
    @Override
    public final int j() {
        return this.e.j() + this.c;
    }
    
    @Override
    public final int q() {
        // With delegate start 2, c of 3 and d of 4, the view covers array positions 5 up to 9.
        return this.e.j() + this.c + this.d;
    }
    
    @Override
    public final int size() {
        return this.d;
    }
    
    @Override
    public final boolean y() {
        return true;
    }
}

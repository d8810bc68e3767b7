/*
 * Abstract set of operations over message objects and their ep2 data, which subclasses supply: two
 * int measures of a message, merging two messages, writing through a Zq2 writer, recording a long
 * under a field number, and fetching ep2 values.
 */
package io.appmetrica.analytics.impl;

import java.io.IOException;

public abstract class ap2 {

    public abstract void h(Object previous, Object current);

    public abstract int a(Object message);

    public abstract int b(Object message);

    public abstract Object e(Object message, Object other);

    public abstract void i(Object message, Zq2 writer) throws IOException;

    public abstract void f(long value, int fieldNumber, Object fields);

    public abstract ep2 c(Object message);

    public abstract void g(Object message);

    public abstract ep2 d(Object message);

}

/*
 * Kotlin one-argument function whose behaviour is chosen by a. Mode 0 resolves a name into a Qa0
 * built for the T40 owner, and any other mode registers a fixed set of signatures on the function
 * object it receives and returns Unit.
 */
package io.appmetrica.analytics.impl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class U40 implements Function1 {
    public final int a;
    public final Object b;
    public final Object c;

    public U40(int i, Object obj, Object obj2) {
        this.a = i;
        this.b = obj;
        this.c = obj2;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.a) {
            case 0:
                MU0 name = (MU0) p0;
                T40.c propertyDescriptorBuilder = (T40.c) this.b;
                // A name missing from the builder's map a yields null, and no descriptor is built.
                qd1 fieldProto = (qd1) propertyDescriptorBuilder.a.get(name);
                Qa0 javaPropertyDescriptor = null;
                if (fieldProto != null) {
                    // The same a_6 object, reached through the owner's l.a chain, backs both the
                    // L40 annotations and the Qa0 itself. V40 in mode 0 carries the owner and the
                    // map entry.
                    CK0 memoizationStorage = ((T40) this.c).l.a.a_6;
                    L40 lazyAnnotations = new L40(((T40) this.c).l.a.a_6, new V40(0, ((T40) this.c), fieldProto));
                    SA1.a source = SA1.a_6;
                    javaPropertyDescriptor = Qa0.Y(memoizationStorage, ((T40) this.c), name, propertyDescriptorBuilder.c, lazyAnnotations, source);
                }
                return javaPropertyDescriptor;
            default:
                By1.a.a_2 function = (By1.a.a_2) p0;
                // Three a registrations follow: b with ka1.b alone, b with ka1.c alone, then c
                // with four types. One b registration then pairs b with ka1.a. Each call gets a
                // new array of its own.
                yB0[] types = new yB0[]{ka1.b};
                function.a((String) this.b, types);
                types = new yB0[]{ka1.c};
                function.a((String) this.b, types);
                types = new yB0[]{ka1.b, ka1.c, ka1.c, ka1.a};
                function.a((String) this.c, types);
                function.b((String) this.b, ka1.a);
                return Unit.INSTANCE;
        }
    }
}

/*
 * Maps OJ2 options to a new VJ2 built from bT0's context, its ey1 component and options.b(). When
 * options.c() is true, it first initializes rK1 with the app context and calls c with gI.e on the
 * rK1 instance.
 */
package io.appmetrica.analytics.impl;

import android.content.Context;

import java.util.ArrayList;

public final class hK2 extends zG0 {

    @Override
    public final Object a(Object obj) {
        OJ2 options = (OJ2) obj;
        Object lock = VJ2.b;
        bT0 components = bT0.c();
        Context appContext = bT0.c().b();
        ArrayList encoders = new ArrayList();
        if (options.c()) {
            eK2 encoder = new eK2();
            gI destination = gI.e;
            rK1.b(appContext);
            rK1.a().c(destination);
            gI.d.contains(new qa0("json"));
            encoders.add(encoder);
        }
        String name = options.b();
        Context context = components.b();
        ey1 dependency = (ey1) components.a(ey1.class);
        return new VJ2(context, dependency, name);
    }
}

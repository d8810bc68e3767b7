/*
 * Builds two Rn stores over one shared ia file named appmetrica_vital.dat. a() returns the store
 * backed by ua.j().x(), and b() returns the one backed by a Me wrapping g7.a(context).d().
 */
package io.appmetrica.analytics.impl;

import android.content.Context;

import java.util.LinkedHashMap;

public final class Vn {

    public final Context a;
    public final LinkedHashMap b;
    public final Rn c;
    public final Rn d;

    public Vn(Context context) {
        this.a = context;
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        this.b = linkedHashMap;
        ia vitalFile = new ia(context, "appmetrica_vital.dat");
        this.c = new Rn(ua.j().x(), vitalFile);
        this.d = new Rn(new Me(g7.a(context).d()), vitalFile);
    }

    public final Rn a() {
        return this.c;
    }

    public final Rn b() {
        return this.d;
    }
}

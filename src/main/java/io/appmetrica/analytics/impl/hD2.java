/*
 * Provider whose each get asks pK1.a for a new "FIREBASE_ML_SDK" transport, using JSON encoding
 * and the Xe2.k transformer.
 */
package io.appmetrica.analytics.impl;

import com.google.firebase.inject.Provider;

public final class hD2 implements Provider {
    public final pK1 a;

    public hD2(pK1 transport) {
        this.a = transport;
    }

    @Override
    public final Object get() {
        qa0 encoding = new qa0("json");
        Xe2 transformer = Xe2.k;
        return this.a.a("FIREBASE_ML_SDK", encoding, transformer);
    }
}

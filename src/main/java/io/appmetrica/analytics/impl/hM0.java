/*
 * Abstract mT0 whose subclasses turn a jM0 into an hH1 or throw cT0.
 */
package io.appmetrica.analytics.impl;

import androidx.annotation.NonNull;

public abstract class hM0<T, S extends jM0> extends mT0 {

    public hM0(TG1 source) {
        super(source);
    }

    @NonNull
    public abstract hH1 b(@NonNull jM0 object) throws cT0;
}

/*
 * Plain Binder subclass that adds no behavior.
 */
package io.appmetrica.analytics.impl;

import android.os.Binder;

public final class EmptyBinder extends Binder {

    public EmptyBinder() {
        super();
    }
}

/*
 * Each call builds a new module named "internal.platform" with one entry, "getVersion", registered
 * in its b map.
 */
package io.appmetrica.analytics.impl;

import java.util.concurrent.Callable;

public final class Ol2 implements Callable {
    @Override // java.util.concurrent.Callable
    public final Object call() {
        Dd2 module = new vM2("internal.platform");
        module.b.put("getVersion", new cc2("getVersion"));
        return module;
    }
}

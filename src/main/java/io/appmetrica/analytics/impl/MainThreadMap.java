/*
 * Pairs a map with the main looper's thread, which is looked up once during construction.
 */
package io.appmetrica.analytics.impl;

import android.os.Looper;

import java.util.Map;

public final class MainThreadMap {
    public final Map map;
    public final Thread mainThread;

    public MainThreadMap(MainThreadMapOwner owner, Map map) {
        this.map = map;
        this.mainThread = Looper.getMainLooper().getThread();
    }
}

/*
 * Storage wrapper that passes every TempCacheStorage call on to the instance given as the last
 * constructor argument and returns its result unchanged. The context and sm arguments are not
 * stored.
 */
package io.appmetrica.analytics.impl;

import android.content.Context;

import io.appmetrica.analytics.coreapi.internal.data.TempCacheStorage;

import java.util.Collection;

import org.jetbrains.annotations.NotNull;

public final class Om implements TempCacheStorage {
    /**
     * The storage that every read, put and removal goes to.
     */
    public final TempCacheStorage a;

    public Om(@NotNull Context context, @NotNull sm sm, @NotNull TempCacheStorage tempCacheStorage) {
        this.a = tempCacheStorage;
    }

    @Override // io.appmetrica.analytics.coreapi.internal.data.TempCacheStorage
    public final Entry get(@NotNull String str) {
        return this.a.get(str);
    }

    @Override // io.appmetrica.analytics.coreapi.internal.data.TempCacheStorage
    public final long put(@NotNull String str, long j, @NotNull byte[] bytes) {
        return this.a.put(str, j, bytes);
    }

    @Override // io.appmetrica.analytics.coreapi.internal.data.TempCacheStorage
    public final void remove(long j) {
        this.a.remove(j);
    }

    @Override // io.appmetrica.analytics.coreapi.internal.data.TempCacheStorage
    public final void removeOlderThan(@NotNull String str, long j) {
        this.a.removeOlderThan(str, j);
    }

    @Override // io.appmetrica.analytics.coreapi.internal.data.TempCacheStorage
    @NotNull
    public final Collection<Entry> get(@NotNull String str, int i) {
        return this.a.get(str, i);
    }
}

/*
 * Holds an Android Context given at construction and returns it from b(); the state callback a(Fl)
 * does nothing, and getSslSocketFactory returns null.
 */
package io.appmetrica.analytics.impl;

import android.content.Context;

import javax.net.ssl.SSLSocketFactory;

import org.jetbrains.annotations.NotNull;

public final class al implements V2 {

    @NotNull public final Context a;

    public al(@NotNull Context context) {
        this.a = context;
    }

    @Override
    public final void a(@NotNull Fl state) {
    }

    @Override
    public final SSLSocketFactory getSslSocketFactory() {
        return null;
    }

    @NotNull
    public final Context b() {
        return this.a;
    }
}

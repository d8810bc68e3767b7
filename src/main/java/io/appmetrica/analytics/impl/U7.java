/*
 * Holds a current V7, made of a key and a list, guarded by this object's monitor, and saves each
 * change to the state storage. Keys go through b: d merges the list, comparator c decides whether
 * the key replaces the current one, and e rebuilds the value. While g.a() is false, c first pulls
 * a key from f. Both public reads call h.a with the context first.
 */
package io.appmetrica.analytics.impl;

import android.content.Context;

import io.appmetrica.analytics.coreapi.internal.data.ProtobufStateStorage;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public abstract class U7 {

    public final Context a;
    public final ProtobufStateStorage b;
    public final W7 c;
    public final wn d;
    public final jm e;
    public final Ii f;
    public final Gi g;
    public final G6 h;
    public V7 i;

    @NotNull
    public final Y7 a(@NotNull Y7 state) {
        this.h.a(this.a);
        Y7 newState;
        // h.a runs outside the monitor. b and c run under one hold, so no other update can fall
        // between applying the state and reading the result.
        synchronized (this) {
            this.b(state);
            newState = this.c();
        }
        return newState;
    }

    public U7(Context context, ProtobufStateStorage stateStorage, W7 comparator, wn merger, jm updater, Ii supplier, Gi lock, G6 initializer, V7 distribution) {
        this.a = context;
        this.b = stateStorage;
        this.c = comparator;
        this.d = merger;
        this.e = updater;
        this.f = supplier;
        this.g = lock;
        this.h = initializer;
        this.i = distribution;
    }

    @NotNull
    public final Y7 b() {
        this.h.a(this.a);
        return this.c();
    }

    @NotNull
    public final synchronized V7 a() {
        return this.i;
    }

    public final synchronized boolean b(@NotNull Y7 key) {
        // An UNDEFINED key, or one equal to the current key, is ignored, and the list is left as
        // it is.
        if (key.a() == X7.UNDEFINED) {
            return false;
        }
        if (key.equals(this.i.b())) {
            return false;
        }
        List newList = (List) this.d.invoke(this.i.a(), key);
        // A null result from d means the list is unchanged.
        boolean merged = newList != null;
        if (newList == null) {
            newList = this.i.a();
        }
        boolean accepted = this.c.a(key, this.i.b());
        if (!accepted) {
            // Keep the current key but still store a changed list.
            key = (Y7) this.i.b();
        }
        // Saves only when something changed. Example: a rejected key with a merged list stores the
        // old key with the new list, yet the method returns false.
        if (accepted || merged) {
            Object[] objArray = new Object[2];
            objArray[0] = this.i;
            this.i = (V7) this.e.invoke(key, newList);
            this.b.save(this.i);
            objArray[1] = this.i;
            Ti.a("Update distribution data: %s -> %s", objArray);
        }
        return accepted;
    }

    public final synchronized Y7 c() {
        if (!this.g.a()) {
            Y7 key = (Y7) this.f.invoke();
            // g.b() is called before the key is applied, even when the supplier returned null.
            this.g.b();
            if (key != null) {
                this.b(key);
            }
        }
        return (Y7) this.i.b();
    }
}

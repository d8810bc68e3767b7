/*
 * Keeps the last migration level in the Rn store under the key last_migration_api_level, and gives
 * the Oc base class Nc objects keyed by levels 112 and 115.
 */
package io.appmetrica.analytics.impl;

import android.util.SparseArray;

public final class Vj extends Oc {
    public final Rn a;

    public Vj() {
        // The default store comes from ua.j().B().b().
        this(ua.j().B().b());
    }

    public Vj(Rn store) {
        this.a = store;
    }

    @Override // io.appmetrica.analytics.impl.Oc
    public final void a(int i) {
        try {
            Rn store = this.a;
            // Reads and writes both lock the store, so this read-modify-save of the JSON cannot
            // interleave with a read.
            synchronized (store) {
                Tn storage = store.a;
                storage.a(storage.a().put("last_migration_api_level", i));
            }
        } catch (Throwable throwable) {
            // Any Throwable, checked or not, leaves a unchanged through rethrow.
            throw rethrow(throwable);
        }
    }

    @Override // io.appmetrica.analytics.impl.Oc
    public final int b() {
        Rn store = this.a;
        int level;
        synchronized (store) {
            // A missing key yields -1.
            level = store.a.a().optInt("last_migration_api_level", -1);
        }
        return level;
    }

    @Override // io.appmetrica.analytics.impl.Oc
    public final SparseArray<Nc> c() {
        SparseArray<Nc> sparseArray = new SparseArray<>(1);
        sparseArray.put(112, new Wj(this.a));
        sparseArray.put(115, new Xj());
        return sparseArray;
    }

    // Rethrows a checked exception without wrapping it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

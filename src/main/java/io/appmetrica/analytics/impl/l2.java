/*
 * Event handler that resets the stored event hashes unless the state checker reports either of its
 * two conditions. The reset may clear a cache, then empties the hash set and its counter, sets the
 * state's a flag, and writes the serialized state under the "event_hashes" key. It returns false
 * in every case.
 */
package io.appmetrica.analytics.impl;

import androidx.annotation.NonNull;

import io.appmetrica.analytics.coreapi.internal.data.IBinaryDataHelper;
import io.appmetrica.analytics.protobuf.nano.MessageNano;

import java.util.HashSet;

public final class l2 extends Eg {

    public final Sn b;

    public final Ij c;

    public l2(m5 clientContext, Sn stateChecker, Ij cacheFactory) {
        super(clientContext);
        this.b = stateChecker;
        this.c = cacheFactory;
    }

    public l2(@NonNull m5 clientContext) {
        this(clientContext, clientContext.t(), Ij.c());
    }

    // Clears the stored event hashes and persists the fresh state.
    @Override
    public final boolean a(@NonNull a6 event) {
        m5 component = this.a;
        if (!this.b.c() && !this.b.d()) {
            // The cache is cleared only when the component's current config has its e flag set.
            if (((ah) component.k.a()).e) {
                this.c.b();
            }
            Q8 holder = this.a.l;
            if (holder.c == null) {
                holder.a();
            }
            S8 state = holder.c;
            state.b = new HashSet<>();
            state.d = 0;
            S8 current = holder.c;
            current.a = true;
            V8 storage = holder.b;
            IBinaryDataHelper dataHelper = storage.c;
            A9 proto = T8.a(current);
            // The state is converted by T8.a and stored as protobuf bytes.
            dataHelper.insert("event_hashes", MessageNano.toByteArray(proto));
        }
        return false;
    }
}

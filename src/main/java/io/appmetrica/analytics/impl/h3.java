/*
 * Keeps billing records and a first-in-app-check flag in memory and mirrors every update to
 * protobuf state storage. The constructor loads the stored state once, the getters read the cached
 * copy, and saveInfo replaces that copy before writing it out.
 */
package io.appmetrica.analytics.impl;

import android.content.Context;

import androidx.annotation.NonNull;

import io.appmetrica.analytics.billinginterface.internal.BillingInfo;
import io.appmetrica.analytics.billinginterface.internal.storage.BillingInfoStorage;
import io.appmetrica.analytics.coreapi.internal.data.ProtobufStateStorage;

import java.util.List;

public final class h3 implements BillingInfoStorage {

    public u2 b;
    public final ProtobufStateStorage a;


    public h3(@NonNull Context context) {
        // Obtains the storage for u2 through qm, then delegates to the storage constructor.
        this(qm.a(u2.class).a(context));
    }

    public h3(ProtobufStateStorage protobufStateStorage) {
        this.a = protobufStateStorage;
        // The cached state comes only from this read; later reads use the copy in field b until
        // saveInfo replaces it.
        this.b = (u2) protobufStateStorage.read();
    }

    @Override
    @NonNull
    public final List<BillingInfo> getBillingInfo() {
        return this.b.a;
    }

    @Override
    public final boolean isFirstInappCheckOccurred() {
        return this.b.b;
    }

    @Override
    public final void saveInfo(@NonNull List<BillingInfo> list, boolean firstInappCheckOccurred) {
        for (BillingInfo billingInfo : list) {

        }

        // The cache is updated before save, so the getters show the new values even while the
        // write is still running.
        u2 state = new u2(list, firstInappCheckOccurred);
        this.b = state;
        this.a.save(state);
    }
}

/*
 * Adapts a push-library Callback to one of three static handlers, chosen by type, forwarding both
 * stored objects along with the Result.
 */
package io.appmetrica.analytics.impl;

import com.pushwoosh.GDPRManager;
import com.pushwoosh.function.Callback;
import com.pushwoosh.function.Result;
import com.pushwoosh.repository.RegistrationPrefs;

public final class PushCallbackAdapter implements Callback {
    /**
     * 0 and 1 have their own branches; any other value uses the default branch.
     */
    public final int type;
    public final Object first;
    public final Object second;

    public PushCallbackAdapter(int i, Object obj, Object obj2) {
        this.type = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // com.pushwoosh.function.Callback
    public final void process(Result result) {
        switch (this.type) {
            case 0:
                GDPRManager.a((GDPRManager) this.first, (Callback) this.second, result);
                return;
            case 1:
                // This branch passes second before first, so for type 1 the constructor's first
                // object must be the String and the second the RegistrationPrefs.
                com.pushwoosh.k0.c.c((RegistrationPrefs) this.second, (String) this.first, result);
                return;
            default:
                com.pushwoosh.j.c.s((com.pushwoosh.j.c) this.first, (Callback) this.second, result);
                return;
        }
    }
}

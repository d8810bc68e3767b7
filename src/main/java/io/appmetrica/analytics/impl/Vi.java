/*
 * Forwards each two-argument event callback to the og listener when one is set, and ignores the
 * no-argument callback.
 */
package io.appmetrica.analytics.impl;

import androidx.annotation.NonNull;

public final class Vi implements w4 {
    public final og a;

    public Vi(og listener) {
        this.a = listener;
    }

    @Override // io.appmetrica.analytics.impl.w4
    public final void a() {
    }

    @Override // io.appmetrica.analytics.impl.w4
    public final void a(@NonNull a6 event, @NonNull G4 arguments) {
        og listener = this.a;
        if (listener != null) {
            listener.a(event, arguments);
        }
    }
}

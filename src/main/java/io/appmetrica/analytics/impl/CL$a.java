/*
 * Retry policy with a fixed delay: it reports outcome d when BL's status a is 1, and outcome e for
 * any other status.
 */
package io.appmetrica.analytics.impl;

import androidx.annotation.NonNull;

public final class CL$a implements pr1 {

    public final long val$b;

    public CL$a(long j) {
        this.val$b = j;
    }

    @Override
    public final long a() {
        return this.val$b;
    }

    @NonNull
    @Override
    public final pr1.a c(@NonNull BL bl) {
        return bl.a == 1 ? pr1.a.d : pr1.a.e;
    }
}

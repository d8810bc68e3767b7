/*
 * Retry policy that wraps a GI1 built from the delay and a CL$a, and hands delay and outcome
 * queries to it. Calling b with a new delay returns a fresh policy rather than changing this one.
 * The nested b follows the same rules, but may end retries early for a PL.b error.
 */
package io.appmetrica.analytics.impl;

import androidx.annotation.NonNull;

public final class CL implements qr1 {

    public final GI1 b;

    public CL(long j) {
        this.b = new GI1(j, new CL$a(j));
    }

    @Override
    public final long a() {
        return this.b.b;
    }

    @Override
    @NonNull
    public final pr1 b(long j) {
        return new CL(j);
    }

    @Override
    @NonNull
    public final pr1.a c(@NonNull BL bl) {
        return this.b.c(bl);
    }

    public static final class b implements qr1 {

        public final CL b;

        public b(long j) {
            this.b = new CL(j);
        }

        @Override
        public final long a() {
            return this.b.b.b;
        }

        @NonNull
        @Override
        public final pr1 b(long nextDelay) {
            return new b(nextDelay);
        }

        @NonNull
        @Override
        public final pr1.a c(@NonNull BL statusPair) {
            // Outcome e is kept whenever the wrapped result has its b flag set.
            if (!this.b.b.c(statusPair).b) {
                Throwable cause = statusPair.c;
                if (cause instanceof PL.b) {
                    VK0.b("CameraX", "The device might underreport the amount of the cameras. Finish the initialize task since we are already reaching the maximum number of retries.");
                    // A CameraX note is logged for any PL.b. With a positive count the task ends
                    // with f, while zero or less falls through to d.
                    if (((PL.b) cause).a > 0) {
                        return pr1.a.f;
                    }
                }
                return pr1.a.d;
            }
            return pr1.a.e;
        }
    }
}

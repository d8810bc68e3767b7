/*
 * Wraps a camera OutputConfiguration together with a sequence number, with equality and hashing
 * over both.
 */
package io.appmetrica.analytics.impl;

import android.hardware.camera2.params.OutputConfiguration;

import androidx.annotation.NonNull;

import java.util.Objects;

public class h31 extends g31 {

    public h31(Object configuration) {
        super(configuration);
    }

    @NonNull
    @Override
    public Object f() {
        // zD2.j checks that the wrapped object is an h31.a before the cast below.
        Object configuration = a;
        zD2.j(configuration instanceof h31.a);
        return ((h31.a) configuration).a;
    }

    /**
     * Stores the sequence number on the wrapper, which changes its equals and hashCode.
     */
    @Override
    public void b(long sequence) {
        ((h31.a) a).b = sequence;
    }

    @Override
    public final String c() {
        // Always returns null, whatever physical camera ID was set through d.
        return null;
    }

    @Override
    public final void d(String str) {
        ((OutputConfiguration) f()).setPhysicalCameraId(str);
    }

    public static final class a {

        @NonNull
        public final OutputConfiguration a;
        /**
         * The sequence starts at 1 until b(long) changes it.
         */
        public long b = 1L;

        public a(@NonNull final OutputConfiguration outputConfiguration) {
            this.a = outputConfiguration;
        }

        @Override
        public final boolean equals(Object obj) {
            if (!(obj instanceof h31.a)) {
                return false;
            }
            h31.a that = (h31.a) obj;
            OutputConfiguration thatOutputConfiguration = that.a;
            // Equal only when both the configuration and the sequence number match.
            return (Objects.equals(a, thatOutputConfiguration)
                && b == that.b);
        }

        @Override
        public final int hashCode() {
            int hashCode;
            hashCode = a.hashCode() ^ 0x1f;
            // (h<<5)-h equals 31h; for example, if the configuration hash is 0, then h=31,
            // 31*31=961, and with sequence 1 the result is 961^1=960.
            return Long.hashCode(b) ^ ((hashCode << 5) - hashCode);
        }
    }

}

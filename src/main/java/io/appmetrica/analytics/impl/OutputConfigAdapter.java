/*
 * Adapts a wrapped object, expected to be a WrappedOutputConfig, to
 * OutputConfigurationItem.Adapter. Only the physical camera id is read and written through it. The
 * timestamp and mirror mode setters ignore their input, and getSurface returns null. Equality and
 * hashing delegate to the wrapped object.
 */
package io.appmetrica.analytics.impl;

import androidx.annotation.NonNull;

import java.util.Objects;

public class OutputConfigAdapter implements OutputConfigurationItem.Adapter {
    public final Object wrapped;

    public OutputConfigAdapter(@NonNull Object obj) {
        this.wrapped = obj;
    }

    @Override // io.appmetrica.analytics.impl.OutputConfigurationItem.Adapter
    public void setTimestamp(long j) {
    }

    /**
     * Ignores the value; the cast only checks the wrapped type and throws ClassCastException for
     * any other type.
     */
    @Override // io.appmetrica.analytics.impl.OutputConfigurationItem.Adapter
    public void setStreamUseCase(long j) {
        ((WrappedOutputConfig) this.wrapped).getClass();
    }

    @Override // io.appmetrica.analytics.impl.OutputConfigurationItem.Adapter
    public String getPhysicalCameraId() {
        // Reads and writes go straight to the wrapped object, so every adapter wrapping the same
        // object sees the same id.
        return ((WrappedOutputConfig) this.wrapped).physicalCameraId;
    }

    @Override // io.appmetrica.analytics.impl.OutputConfigurationItem.Adapter
    public void setPhysicalCameraId(String str) {
        ((WrappedOutputConfig) this.wrapped).physicalCameraId = str;
    }

    @Override // io.appmetrica.analytics.impl.OutputConfigurationItem.Adapter
    public void setMirrorMode(int i) {
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof OutputConfigAdapter)) {
            return false;
        }
        return Objects.equals(this.wrapped, ((OutputConfigAdapter) obj).wrapped);
    }

    @Override // io.appmetrica.analytics.impl.OutputConfigurationItem.Adapter
    public Object getSurface() {
        return null;
    }

    public final int hashCode() {
        return this.wrapped.hashCode();
    }

    public static final class WrappedOutputConfig {
        public String physicalCameraId;

        /**
         * Returns false for anything that is not a WrappedOutputConfig.
         */
        public final boolean equals(Object obj) {
            if (obj instanceof WrappedOutputConfig) {
                ((WrappedOutputConfig) obj).getClass();
                throw null;
            }
            return false;
        }

        public final int hashCode() {
            throw null;
        }
    }
}

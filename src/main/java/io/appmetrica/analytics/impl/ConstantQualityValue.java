/*
 * Immutable value object for a capture quality constant, holding an int value, a name and a list
 * of typical sizes. Equality and hashing use all three fields. equals accepts any
 * CaptureQuality.Constant, so an instance can equal another implementation whose getters return
 * matching values.
 */
package io.appmetrica.analytics.impl;

import android.util.Size;

import androidx.annotation.NonNull;

import java.util.List;

public final class ConstantQualityValue extends CaptureQuality.Constant {
    public final String name;
    public final List<Size> typicalSizes;
    public final int value;

    public ConstantQualityValue(String str, int i, List list) {
        this.value = i;
        this.name = str;
        // Only typicalSizes is checked here. equals and hashCode also call methods on name, so
        // name must be non-null as well.
        if (list == null) {
            throw new NullPointerException("Null typicalSizes");
        }
        this.typicalSizes = list;
    }

    @Override // io.appmetrica.analytics.impl.CaptureQuality.Constant
    @NonNull
    public final String getName() {
        return this.name;
    }

    @Override // io.appmetrica.analytics.impl.CaptureQuality.Constant
    @NonNull
    public final List<Size> getTypicalSizes() {
        return this.typicalSizes;
    }

    @Override // io.appmetrica.analytics.impl.CaptureQuality.Constant
    public final int getValue() {
        return this.value;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof CaptureQuality.Constant) {
            CaptureQuality.Constant other = (CaptureQuality.Constant) obj;
            if (this.value == other.getValue() && this.name.equals(other.getName()) && this.typicalSizes.equals(other.getTypicalSizes())) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // Each step XORs in one field and multiplies by 1000003, so the order value, name,
        // typicalSizes changes the result. The fields used must stay the same as those compared in
        // equals.
        return ((((this.value ^ 1000003) * 1000003) ^ this.name.hashCode()) * 1000003) ^ this.typicalSizes.hashCode();
    }

    public final String toString() {
        return ResultDispatcher.appendList(new StringBuilder("ConstantQuality{value=").append(this.value).append(", name=").append(this.name).append(", typicalSizes="), this.typicalSizes, "}");
    }
}

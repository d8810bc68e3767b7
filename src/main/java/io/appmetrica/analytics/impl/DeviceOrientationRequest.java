/*
 * Value object for a device orientation request made of a sampling period in microseconds and a
 * velocity flag, and written to a Parcel through the GeometryUtils header helpers.
 */
package io.appmetrica.analytics.impl;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.util.Arrays;

public final class DeviceOrientationRequest extends ParcelableBase {

    /**
     * Parcels written by writeToParcel are turned back into instances by this creator, so the
     * order of fields written there must match what it reads.
     */
    @NonNull
    public static final Parcelable.Creator<DeviceOrientationRequest> CREATOR = new DeviceOrientationRequestCreator();
    public final long samplingPeriodMicros;
    public final boolean withVelocity;

    public DeviceOrientationRequest(long samplingPeriodMicros, boolean withVelocity) {
        this.samplingPeriodMicros = samplingPeriodMicros;
        this.withVelocity = withVelocity;
    }

    @Override
    public final boolean equals(Object obj) {
        // Two requests are equal only when both the period and the flag match; a subclass cannot
        // exist since the class is final.
        if (this != obj) {
            return obj instanceof DeviceOrientationRequest
                && this.samplingPeriodMicros == ((DeviceOrientationRequest) obj).samplingPeriodMicros
                && this.withVelocity == ((DeviceOrientationRequest) obj).withVelocity;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes the same two fields that equals compares, so equal requests hash alike.
        return Arrays.hashCode(new Object[] { Long.valueOf(this.samplingPeriodMicros), Boolean.valueOf(this.withVelocity)});
    }

    @Override
    @NonNull
    public final String toString() {
        StringBuilder sb = new StringBuilder("DeviceOrientationRequest[");
        long samplingPeriod = this.samplingPeriodMicros;
        sb.append("samplingPeriodMicros=");
        sb.append(samplingPeriod);
        // The flag is shown only when true, as in
        // DeviceOrientationRequest[samplingPeriodMicros=20000, withVelocity]; when false the text
        // ends right after the period.
        if (this.withVelocity) {
            sb.append(", withVelocity");
        }
        sb.append("]");
        return sb.toString();
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(@NonNull Parcel parcel, int flags) {
        // The position returned here is needed by endHeader below, so the two calls must stay
        // paired around all field writes.
        int header = GeometryUtils.beginHeader(parcel, 20293);
        // Each field header is followed by exactly one value write: the period as a long under
        // field 2 and the flag as an int 1 or 0 under field 6.
        GeometryUtils.writeFieldHeader(parcel, 2, 8);
        parcel.writeLong(this.samplingPeriodMicros);
        GeometryUtils.writeFieldHeader(parcel, 6, 4);
        parcel.writeInt(this.withVelocity ? 1 : 0);
        GeometryUtils.endHeader(parcel, header);
    }
}

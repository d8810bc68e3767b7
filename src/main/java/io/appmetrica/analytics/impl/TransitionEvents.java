/*
 * Parcelable list of TransitionEvent values with optional extras. The constructor rejects a null
 * list and any pair of neighbours whose timestamps go backwards, then keeps a read-only view of
 * the list.
 */
package io.appmetrica.analytics.impl;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class TransitionEvents extends ParcelableBase {
    @NonNull
    public static final Parcelable.Creator<TransitionEvents> CREATOR = new TransitionEventsCreator();

    public Bundle extras = null;
    @NonNull
    public final List transitionEvents;

    public TransitionEvents(@NonNull ArrayList list, Bundle extras) {
        Preconditions2.checkNotNull(list, "transitionEvents list can't be null.");
        if (!list.isEmpty()) {
            // Timestamps must be non-decreasing: 5, 5, 7 passes, while 5, 3 fails at index 1 with
            // ts1=3 and ts2=5. Lists of zero or one element skip the loop.
            for (int i = 1; i < list.size(); i++) {
                long timestamp = ((TransitionEvent) list.get(i)).timestamp;
                int previous = i - 1;
                Preconditions2.checkArgument(timestamp >= ((TransitionEvent) list.get(previous)).timestamp, "Transition out of order: ts1=%d, ts2=%d", Long.valueOf(((TransitionEvent) list.get(i)).timestamp), Long.valueOf(((TransitionEvent) list.get(previous)).timestamp));
            }
        }
        // unmodifiableList wraps the caller's list without copying, so later changes to that
        // ArrayList still show through.
        this.transitionEvents = Collections.unmodifiableList(list);
        this.extras = extras;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality and hashCode use only the event list, so two instances that differ only in
        // extras are equal.
        if (this != obj) {
            if (obj != null && TransitionEvents.class == obj.getClass()) {
                return this.transitionEvents.equals(((TransitionEvents) obj).transitionEvents);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.transitionEvents.hashCode();
    }

    @Override
    public final void writeToParcel(@NonNull Parcel parcel, int flags) {
        Preconditions2.requireNotNull(parcel);
        // The header is opened before the fields and finished after them, so the two calls must
        // stay paired around the writes of the list as field 1 and the extras as field 2.
        int beginHeader = GeometryUtils.beginHeader(parcel, 20293);
        GeometryUtils.writeList(parcel, 1, this.transitionEvents);
        GeometryUtils.writeBundle(parcel, 2, this.extras);
        GeometryUtils.finishHeader(parcel, beginHeader);
    }

    // Not usable: always throws.
    public TransitionEvents() {
        throw null;
    }
}

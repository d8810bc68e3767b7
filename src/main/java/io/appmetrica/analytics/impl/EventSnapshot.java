/*
 * Holds an event's origin, name, parameter bundle and timestamp in plain fields, and converts
 * between that form and MeasurementEvent.
 */
package io.appmetrica.analytics.impl;

import android.os.Bundle;

import androidx.annotation.NonNull;

public final class EventSnapshot {

    @NonNull
    public String origin;
    @NonNull
    public String name;
    @NonNull
    public Bundle params;
    public long timestamp;

    public static EventSnapshot fromEvent(MeasurementEvent event) {
        String name = event.name;
        Bundle params = event.params.toBundle();
        EventSnapshot snapshot = new EventSnapshot();
        snapshot.name = name;
        snapshot.origin = event.origin;
        snapshot.params = params;
        snapshot.timestamp = event.timestamp;
        return snapshot;
    }

    public final MeasurementEvent toEvent() {
        Bundle original = params;
        // The Bundle copy constructor copies the top-level mappings, so the returned event's
        // parameters can change without touching this snapshot's bundle. Nested values stay
        // shared.
        Bundle bundle = new Bundle(original);
        EventParams eventParams = new EventParams(bundle);
        return new MeasurementEvent(name, eventParams, origin, timestamp);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("origin=");
        sb.append(origin);
        sb.append(",name=");
        sb.append(name);
        sb.append(",params=");
        sb.append(params);
        return sb.toString();
    }
}

/*
 * Wraps a JsonMap built from a JSON string, merges name/value pairs into it through a ValueMerger,
 * and records whether anything changed. snapshot() raises the revision once per batch of changes
 * and returns the converted map with that revision. put, snapshot and toString all lock on the
 * same instance.
 */
package io.appmetrica.analytics.impl;

import android.util.Pair;

public final class ChangeTrackingMap {

    public JsonMap map;
    public final ValueMerger merger;

    public boolean changed;
    public long revision;

    public ChangeTrackingMap(String jsonString, long latestRevision, ValueMerger merger) {
        revision = latestRevision;

        // Input that cannot be parsed leaves an empty map, but the given revision is still kept.
        try {
            map = new JsonMap(jsonString);
        } catch (Throwable e) {
            map = new JsonMap();
        }
        this.merger = merger;
    }

    public synchronized void put(Pair pair) {
        // Only a merge that returns true marks the map changed. Both pair parts are cast to
        // String, so another type throws ClassCastException.
        if (merger.merge(map, (String) pair.first, (String) pair.second)) {
            changed = true;
        }
    }

    @Override
    public synchronized String toString() {
        return "Map size " + map.size() + ". "
            + "Is changed " + changed + ". "
            + "Current revision " + revision + "";
    }

    public synchronized MapSnapshot snapshot() {

        // Update revision only if there was changes
        if (changed) {
            // With revision 5 and any number of effective puts since the last snapshot, this
            // yields 6. A second snapshot with no puts in between stays at 6.
            revision++;
            changed = false;
        }

        return new MapSnapshot(IdentifierMapper.convert(map), revision);
    }
}

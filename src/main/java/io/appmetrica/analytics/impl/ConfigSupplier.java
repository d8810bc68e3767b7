/*
 * Supplies CaptureSettings. The nested Default implementation builds one fixed configuration in
 * its constructor and returns that same instance from every get() call.
 */
package io.appmetrica.analytics.impl;

import android.util.ArrayMap;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public interface ConfigSupplier {

    @NonNull
    CaptureSettings get();

    final class Default implements ConfigSupplier {

        public final CaptureSettings config;

        @Override
        @NonNull
        public final CaptureSettings get() {
            return this.config;
        }

        /**
         * The settings get an empty element list, options taken from a fresh builder, -1, two
         * false flags, an empty request list and a copy of a newly created tag set.
         */
        public Default() {
            final HashSet set = new HashSet<>();
            final ConfigBuilder3 builder = ConfigBuilder3.create();
            final ArrayList captureRequests = new ArrayList<>();
            final TagSet tagSet = TagSets.create();
            final Object rotation = CaptureSettings.ROTATION;
            final ArrayList elements = new ArrayList<>(set);
            final OptionValues options = OptionValues.from(builder);
            final ArrayList requests = new ArrayList<>(captureRequests);
            final TagSet empty = TagSet.EMPTY;
            final ArrayMap value = new ArrayMap<>();
            final ArrayMap tags = tagSet.tags;
            // Tags are copied entry by entry into a new map, so the stored TagSet does not hold
            // the source set's own map.
            for (final String s : (Set<String>) tags.keySet()) {
                value.put(s, tags.get(s));
            }
            this.config = new CaptureSettings(elements, options, -1, false, requests, false, new TagSet(value), null);
        }
    }
}

/*
 * Tags each event that has a non-empty name with an occurrence type by checking its name's hash
 * against a persisted set of hashes held by EventHashHolder. A name seen before is
 * NON_FIRST_OCCURENCE. A new name is FIRST_OCCURRENCE while the set is still tracking and UNKNOWN
 * after that; the set is saved again after every new name.
 */
package io.appmetrica.analytics.impl;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import io.appmetrica.analytics.coreapi.internal.data.IBinaryDataHelper;
import io.appmetrica.analytics.protobuf.nano.MessageNano;

public final class FirstOccurrenceFilter extends Command {

    public final EventHashHolder hashStore;

    /**
     * Takes the hash holder from the client context.
     */
    public FirstOccurrenceFilter(@NonNull ClientContext clientContext) {
        this(clientContext, clientContext.getEventHashHolder());
    }

    @Override
    public final boolean process(@NonNull Event2 event) {
        if (!TextUtils.isEmpty(event.getName())) {
            EventHashHolder hashStore = this.hashStore;
            String name = event.getName();
            // The hash set is loaded lazily on the first named event and then kept in the holder.
            if (hashStore.hashes == null) {
                hashStore.load();
            }
            // Names are compared only by String.hashCode, so two names with the same hash count as
            // the same event.
            int hashCode = name.hashCode();
            OccurrenceType occurrenceType;
            if (hashStore.hashes.values.contains(hashCode)) {
                occurrenceType = OccurrenceType.NON_FIRST_OCCURENCE;
            } else {
                EventHashSet hashes = hashStore.hashes;
                // Tracking stays false once the limit is reached, so from then on every unseen
                // name gets UNKNOWN.
                occurrenceType = hashes.tracking ? OccurrenceType.FIRST_OCCURRENCE : OccurrenceType.UNKNOWN;
                // At most 1000 hashes are remembered; past that, first occurrences can no longer be told apart.
                if (hashes.size < 1000) {
                    hashes.values.add(hashCode);
                    hashes.size++;
                } else {
                    hashes.tracking = false;
                }
                EventHashStorage storage = hashStore.storage;
                IBinaryDataHelper dataHelper = storage.dataHelper;
                EventHashesProto proto = EventHashSetConverter.toProto(hashStore.hashes);
                // Saved under "event_hashes" for every unseen name, including when the set is
                // full, so a change to the tracking flag is also persisted.
                dataHelper.insert("event_hashes", MessageNano.toByteArray(proto));
            }
            event.occurrenceType = occurrenceType;
        }
        // Returns false for every event, named or not.
        return false;
    }

    public FirstOccurrenceFilter(ClientContext clientContext, EventHashHolder eventHashHolder) {
        super(clientContext);
        this.hashStore = eventHashHolder;
    }
}

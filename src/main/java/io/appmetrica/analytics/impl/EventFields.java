/*
 * Exposes the field names id, scope, data and timestamp as one shared list built by
 * CollectionUtils.
 */
package io.appmetrica.analytics.impl;

import io.appmetrica.analytics.coreutils.internal.collection.CollectionUtils;

import java.util.List;

public abstract class EventFields {
    public static final List FIELDS = CollectionUtils.createSortedListWithoutRepetitions("id", "scope", "data", "timestamp");
}

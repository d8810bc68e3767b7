/*
 * Collects value sources in insertion order and, on request, reads each source's current string
 * and returns the ones that are not empty. Both methods synchronize on the registry, so adding and
 * reading never interleave.
 */
package io.appmetrica.analytics.impl;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.collections.CollectionsKt;

public final class ValueRegistry {
    /**
     * The LinkedHashSet keeps insertion order and ignores a source that is already present by
     * equals.
     */
    public final LinkedHashSet values = new LinkedHashSet();

    public final synchronized Set getNonEmptyValues() {
        Iterable collection = this.values;
        ArrayList arrayList = new ArrayList(ListUtils.sizeOrDefault(collection, 10));
        for (ValueSource valueSource : (Iterable<ValueSource>) collection) {
            arrayList.add(valueSource.getValue());
        }
        ArrayList arrayList2 = new ArrayList();
        for (Object obj : arrayList) {
            String str = (String) obj;
            if (str.length() > 0) {
                arrayList2.add(obj);
            }
        }
        return CollectionsKt.k0(arrayList2);
    }

    public final synchronized void addValues(ValueSource... sources) {
        CollectionUtils.addAll(this.values, sources);
    }
}

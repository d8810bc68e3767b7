/*
 * Holds the given list of deep link conditions by reference, without copying it. toString wraps
 * the list as AttributionConfig{deeplinkConditions=...}.
 */
package io.appmetrica.analytics.impl;

import java.util.ArrayList;
import java.util.List;

public final class AttributionConfig {

    public final List deeplinkConditions;

    public AttributionConfig(ArrayList arrayList) {
        deeplinkConditions = arrayList;
    }

    @Override
    public String toString() {
        return StringFormatUtils.appendAndClose(new StringBuilder("AttributionConfig{deeplinkConditions="), deeplinkConditions, '}');
    }
}

/*
 * Interface whose default getLabel returns null, so implementers without a label need not override
 * it.
 */
package io.appmetrica.analytics.impl;

public interface LabelProvider {
    default String getLabel() {
        return null;
    }
}

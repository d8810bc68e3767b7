/*
 * Contract for objects whose String label can be read and replaced.
 */
package io.appmetrica.analytics.impl;

public interface Labeled {
    String getLabel();

    void setLabel(String label);
}

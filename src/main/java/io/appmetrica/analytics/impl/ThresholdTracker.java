/*
 * Contract to read a float value, offer floats and reset.
 */
package io.appmetrica.analytics.impl;

public interface ThresholdTracker {
    float getValue();

    boolean offer(float f);

    void reset();
}

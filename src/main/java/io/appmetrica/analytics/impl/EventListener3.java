package io.appmetrica.analytics.impl;

/**
 * Callback contract through which implementors receive a ProcessorInput.
 */
public interface EventListener3 {
    void onEvent(ProcessorInput processorInput);
}

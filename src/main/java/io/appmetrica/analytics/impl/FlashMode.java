package io.appmetrica.analytics.impl;

/**
 * Three flash settings: automatic, always on and always off.
 */
public enum FlashMode {
    AUTO,
    ON,
    OFF
}

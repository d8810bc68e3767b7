package io.appmetrica.analytics.impl;

import androidx.annotation.NonNull;

/**
 * Supplies an image reader wrapper that is declared non-null.
 */
public interface ImageReaderProvider {
    @NonNull
    ImageReaderWrapper getImageReader();
}

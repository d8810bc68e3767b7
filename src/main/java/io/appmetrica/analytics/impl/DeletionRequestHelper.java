/*
 * Creates an ad services DeletionRequest.Builder, then discards it.
 */
package io.appmetrica.analytics.impl;

import android.adservices.measurement.DeletionRequest;

public final class DeletionRequestHelper {
    public static void createDeletionRequestBuilder() {
        new DeletionRequest.Builder();
    }
}

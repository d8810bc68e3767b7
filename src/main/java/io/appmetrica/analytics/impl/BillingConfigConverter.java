/*
 * Converts between BillingConfig and RetentionConfig for protobuf storage. sendFrequencySeconds
 * maps to cacheTtl and firstCollectingInappMaxAgeSeconds maps to sessionTtl, and reading back uses
 * the same pairing.
 */
package io.appmetrica.analytics.impl;

import androidx.annotation.NonNull;

import io.appmetrica.analytics.billinginterface.internal.config.BillingConfig;
import io.appmetrica.analytics.coreapi.internal.data.ProtobufConverter;

public final class BillingConfigConverter implements ProtobufConverter {
    @NonNull
    public final RetentionConfig toProto(@NonNull BillingConfig billingConfig) {
        RetentionConfig retentionConfig = new RetentionConfig();
        retentionConfig.cacheTtl = billingConfig.sendFrequencySeconds;
        retentionConfig.sessionTtl = billingConfig.firstCollectingInappMaxAgeSeconds;
        return retentionConfig;
    }

    @Override
    @NonNull
    public final Object fromModel(@NonNull Object obj) {
        // This is the generic converter entry point, and the argument must be a BillingConfig or
        // the cast throws.
        return toProto((BillingConfig) obj);
    }

    @Override
    @NonNull
    public final Object toModel(@NonNull Object obj) {
        RetentionConfig retentionConfig = (RetentionConfig) obj;
        // Constructor arguments are cacheTtl then sessionTtl, the same order as toBillingConfig;
        // both must keep this order for a stored config to round-trip.
        return new BillingConfig(retentionConfig.cacheTtl, retentionConfig.sessionTtl);
    }

    @NonNull
    public final BillingConfig toBillingConfig(@NonNull RetentionConfig retentionConfig) {
        return new BillingConfig(retentionConfig.cacheTtl, retentionConfig.sessionTtl);
    }
}

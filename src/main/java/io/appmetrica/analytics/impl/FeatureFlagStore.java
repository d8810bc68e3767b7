/*
 * Interface for reporting work specs, registering string keys and querying an enabled state.
 */
package io.appmetrica.analytics.impl;

import androidx.annotation.NonNull;

public interface FeatureFlagStore {

    void report(@NonNull WorkSpec... flags);

    void register(@NonNull String flagKey);

    boolean isEnabled();
}

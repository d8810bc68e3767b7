/*
 * Wraps one Firebase inject Provider in a public final field.
 */
package io.appmetrica.analytics.impl;

import androidx.annotation.NonNull;

import com.google.firebase.inject.Provider;

public final class ProviderHolder3 {
    public final Provider provider;

    public ProviderHolder3(@NonNull Provider provider) {
        this.provider = provider;
    }
}

/*
 * Contract for an object that lets MenuProviderCallback instances be registered and later
 * unregistered.
 */
package io.appmetrica.analytics.impl;

import androidx.annotation.NonNull;

public interface MenuProviderHost {
    void addMenuProvider(@NonNull MenuProviderCallback menuProviderCallback);

    void removeMenuProvider(@NonNull MenuProviderCallback menuProviderCallback);
}

/*
 * Caches one boolean held in shared preferences under a non-null key. The first getValue loads it,
 * falling back to defaultValue when absent, and later calls return the cached field.
 */
package io.appmetrica.analytics.impl;

import android.content.SharedPreferences;

public final class BooleanPreference {

    public final PreferenceStorage storage;
    public final String key;
    public final boolean defaultValue;
    public boolean value;
    public boolean loaded;

    public BooleanPreference(PreferenceStorage storage, String key, boolean defaultValue) {
        this.storage = storage;
        Preconditions2.requireNotNull(key);
        this.key = key;
        this.defaultValue = defaultValue;
    }

    /**
     * Leaves loaded untouched, so a first getValue after this still reads storage once. apply
     * updates the in-memory preferences at once, so that read sees the value written here.
     */
    public final void setValue(boolean value) {
        SharedPreferences.Editor edit = storage.getPreferences().edit();
        edit.putBoolean(key, value);
        edit.apply();
        this.value = value;
    }

    public final boolean getValue() {
        if (!loaded) {
            loaded = true;
            SharedPreferences preferences = storage.getPreferences();
            value = preferences.getBoolean(key, defaultValue);
        }
        return value;
    }
}

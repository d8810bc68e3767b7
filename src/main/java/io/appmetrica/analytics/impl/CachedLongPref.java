/*
 * Wraps one long value stored in SharedPreferences. The value is read once, on the first get, and
 * later reads are served from memory. set writes through to the preferences and updates the cached
 * copy.
 */
package io.appmetrica.analytics.impl;

import android.content.SharedPreferences;

public final class CachedLongPref {

    public final PreferencesOwner preferences;
    public final String key;
    public final long defaultValue;
    public long cachedValue;
    public boolean loaded;

    public CachedLongPref(PreferencesOwner preferences, String str, long dValue) {
        this.preferences = preferences;
        // An empty key is rejected when the object is built.
        Preconditions2.checkNotEmpty(str);
        this.key = str;
        this.defaultValue = dValue;
    }

    public final long get() {
        // Only the first get touches storage; later writes to the same key made outside this
        // object are not seen.
        if (!this.loaded) {
            this.loaded = true;
            this.cachedValue = this.preferences.getPreferences().getLong(this.key, this.defaultValue);
        }
        return this.cachedValue;
    }

    public final void set(long value) {
        SharedPreferences.Editor edit = this.preferences.getPreferences().edit();
        edit.putLong(this.key, value);
        // apply writes asynchronously, so cachedValue is updated before the value reaches disk.
        edit.apply();
        this.cachedValue = value;
    }
}

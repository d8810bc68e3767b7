/*
 * Lazily created, process-wide holder for a settings snapshot; getInstance is synchronized, so
 * concurrent first calls share one instance.
 */
package io.appmetrica.analytics.impl;

import androidx.annotation.NonNull;

public final class SettingsHolder {
    
    /**
     * All zero and false; the settings field itself starts as null, not this value.
     */
    public static final SettingsSnapshot DEFAULT_SETTINGS =
            new SettingsSnapshot(0, false, false, 0, 0);
    
    public static SettingsHolder sInstance;
    
    public SettingsSnapshot settings;

    @NonNull
    public static synchronized SettingsHolder getInstance() {
        if (sInstance == null) {
            sInstance = new SettingsHolder();
        }
        return sInstance;
    }

}

/*
 * Preference listener that reacts only when the changed key equals the compared string. It then
 * logs the change and calls schedule on the owner's tcfCheckTask with 500.
 */
package io.appmetrica.analytics.impl;

import android.content.SharedPreferences;

public final class TcfStringChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public AnalyticsService owner;

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String str) {
        if ("".equals(str)) {
            this.owner.getLogger().debug.write("IABTCF_TCString change picked up in listener.");

            DelayedTask preferenceDebouncer = this.owner.tcfCheckTask;
            // The task must already exist on the owner, or this check fails before scheduling.
            Preconditions2.checkNotNull(preferenceDebouncer);
            preferenceDebouncer.schedule(500L);
        }
    }
}

/*
 * Base AnalyticsClient that, when built, prepares startup parameters from the analytics_filename
 * shared preferences. These are an installation id created once and then reused, a launch counter
 * raised on every construction, and a new execution id for each instance.
 */
package io.appmetrica.analytics.impl;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public abstract class StartupInfo implements AnalyticsClient {

    public final StartupParams params;

    public StartupInfo(final Context context) {
        SharedPreferences prefs = context.getSharedPreferences("analytics_filename", 0);
        String idKey = "installation_id";
        String instalationId = prefs.getString(idKey, null);
        // First run only: a random UUID becomes the installation id and is stored, so later
        // constructions read it back.
        if (instalationId == null) {
            instalationId = UUID.randomUUID().toString();
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString(idKey, instalationId);
            editor.apply();
        }
        prefs = context.getSharedPreferences("analytics_filename", 0);
        int launchCounter = prefs.getInt("launch_counter", 0);
        // A missing counter counts as 0, so the first construction records 1, and a stored 4
        // becomes 5.
        int launchNum = launchCounter + 1;
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("launch_counter", launchNum);
        editor.apply();
        StartupParams params = new StartupParams();
        // Unlike the stored installation id, this value is new for every instance.
        params.put("execution_id", UUID.randomUUID().toString());
        params.put("instalation_id", instalationId);
        params.put("launch_counter", launchNum);
        this.params = params;
    }
}

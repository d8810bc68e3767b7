/*
 * Callbacks mirroring the Android Service lifecycle, plus commands, session pause and resume, and
 * data reporting passed as bundles.
 */
package io.appmetrica.analytics.impl;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import androidx.annotation.NonNull;

public interface ServiceLifecycle {

    public void onConfigurationChanged(Configuration configuration);

    public void onCreate();

    public void onDestroy();

    public void onRebind(Intent intent);

    void onStart(Intent intent, int startId);

    public void onStartCommand(Intent intent, int flags, int startId);

    void onUnbind(Intent intent);

    void onBind(Intent intent);

    /**
     * Commands come as ServiceCommand objects, while the session and report calls below take their
     * data from bundles.
     */
    public void onCommand(@NonNull ServiceCommand command);

    void pauseUserSession(@NonNull Bundle bundle);

    /**
     * The int action comes with the bundle, so one method serves several kinds of report.
     */
    void reportData(int action, Bundle bundle);

    void resumeUserSession(@NonNull Bundle bundle);
}

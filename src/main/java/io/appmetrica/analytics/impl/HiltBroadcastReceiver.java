/*
 * Injects each receiver instance once through the application's component, guarded by a volatile
 * flag and a lock so that concurrent first broadcasts inject only once.
 */
package io.appmetrica.analytics.impl;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import eu.syvirel.app.app.command.UpdateLanguageBroadcastReceiver;

/**
 * Base class that injects the receiver through the application's Hilt component on the first receive.
 */
public abstract class HiltBroadcastReceiver extends BroadcastReceiver {
    public volatile boolean registered = false;
    public final Object lock = new Object();
    @Override
    public void onReceive(final Context context,final Intent intent) {
        if (!registered) {
            synchronized (lock) {
                if (!registered) {
                    Context applicationContext = context.getApplicationContext();
                    Application application = SystemHelper.getApplication(applicationContext);
                    boolean isComponentProvider = application instanceof ComponentHolder;
                    String message = "Hilt BroadcastReceiver must be attached to an @HiltAndroidApp Application. Found: " + application.getClass();
                    if (!isComponentProvider) {
                        // The flag stays false after this throw, so every later broadcast repeats
                        // the check.
                        throw new IllegalArgumentException(message);
                    } else {
                        ((ReceiverComponent)((ComponentHolder)application).getComponent()).inject((UpdateLanguageBroadcastReceiver)HiltBroadcastReceiver.this);
                        // Set only after inject returns, so a failed inject is retried on the next
                        // broadcast; a subclass other than UpdateLanguageBroadcastReceiver fails
                        // the cast just above.
                        registered = true;
                    }
                }
            }
        }
    }
}

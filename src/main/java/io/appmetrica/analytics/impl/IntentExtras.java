/*
 * Static helpers for typed Intent and PackageManager lookups. They build component-info flags from
 * the fixed value 8 and read a ResultReceiver or a Messenger extra by key. A lookup returns null
 * when the extra is absent.
 */
package io.appmetrica.analytics.impl;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Messenger;
import android.os.ResultReceiver;

public final class IntentExtras {

    static public PackageManager.ComponentInfoFlags createComponentFlags() {
        return PackageManager.ComponentInfoFlags.of(8L);
    }

    static public Object getResultReceiver(Intent intent) {
        return intent.getParcelableExtra(
                "RESULT_RECEIVER",
                ResultReceiver.class
        );
    }

    static public Object getClientMessenger(Intent intent) {
        return intent.getParcelableExtra(
                "ClientCallbackMessenger",
                Messenger.class
        );
    }
}

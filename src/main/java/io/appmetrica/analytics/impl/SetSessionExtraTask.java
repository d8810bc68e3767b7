/*
 * When run, passes the stored key and byte array to setSessionExtra on the object that ld.a
 * returns for the stored reporter. The key and array are kept as given, without copying.
 */
package io.appmetrica.analytics.impl;

import androidx.annotation.NonNull;

import io.appmetrica.analytics.coreutils.internal.executors.SafeRunnable;

public final class SetSessionExtraTask extends SafeRunnable {

    @NonNull
    public final ld reporter;
    public final String key;
    public final byte[] value;

    public SetSessionExtraTask(
            @NonNull ld reporter,
            String key,
            byte[] value) {
        this.reporter = reporter;
        this.key = key;
        this.value = value;
    }

    @Override
    public void runSafety() {
        ld.a(reporter).setSessionExtra(key, value);
    }
}

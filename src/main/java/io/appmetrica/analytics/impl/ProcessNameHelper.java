/*
 * Reads the current process name by reflection on android.app.ActivityThread and caches it.
 * getProcessName reads it under double-checked locking on the volatile field, and the two
 * predicates test that name. Each predicate returns false when the name is empty or cannot be
 * read.
 */
package io.appmetrica.analytics.impl;

import android.text.TextUtils;

import androidx.annotation.NonNull;

public final class ProcessNameHelper {

    public volatile String cachedProcessName;

    public static String readProcessName () {
        try {
            Class<?> activityThreadClass = Class.forName("android.app.ActivityThread");
            Object activityThread = activityThreadClass
                    .getMethod("currentActivityThread")
                    .invoke(null);
            return (String) activityThreadClass
                    .getMethod("getProcessName")
                    .invoke(activityThread);
        } catch (Throwable e) {
            // Reflection failures propagate from getProcessName with nothing cached, so a later
            // call retries; a null name is likewise never cached.
            throw new RuntimeException(e);
        }
    }

    public String getProcessName() {
        if (cachedProcessName != null) {
            return cachedProcessName;
        } else {
            synchronized (this) {
                if (cachedProcessName == null) {
                    cachedProcessName = readProcessName();
                }
            }
        }
        return cachedProcessName;
    }

    public boolean isMainProcess() {
        try {
            return !TextUtils.isEmpty(getProcessName()) && !getProcessName().contains(":");
        } catch  (Throwable ignored) {
            return false;
        }
    }

    public boolean isProcessNamed(@NonNull String processName) {
        try {
            // For example, a process named "app:push" matches processName "push".
            return !TextUtils.isEmpty(getProcessName()) && getProcessName().endsWith(":" + processName);
        } catch  (Throwable ignored) {
            return false;
        }
    }
}

/*
 * An immutable value that holds a notification id, a Notification and a foreground service type.
 * Equality, hashing and toString all use these three fields.
 */
package io.appmetrica.analytics.impl;

import android.app.Notification;

import androidx.annotation.NonNull;

public final class ForegroundInfo {
    public final int foregroundServiceType;
    public final int notificationId;
    public final Notification notification;

    /**
     * The notification must be non-null, because equals and hashCode call its methods and would
     * throw NullPointerException on null.
     */
    public ForegroundInfo(int notificationId, @NonNull Notification notification, int foregroundServiceType) {
        this.notificationId = notificationId;
        this.notification = notification;
        this.foregroundServiceType = foregroundServiceType;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // Comparing classes rather than using instanceof means only exact ForegroundInfo instances
        // can be equal.
        if (o != null && getClass() == o.getClass()) {
            ForegroundInfo that = (ForegroundInfo) o;
            if (this.notificationId != that.notificationId) return false;
            if (this.foregroundServiceType != that.foregroundServiceType) return false;
            return this.notification.equals(that.notification);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The standard 31-multiplier hash: with id 1 and type 2, result becomes 31*1+2 = 33, then
        // 31*33 = 1023 plus the notification's hash.
        int result = this.notificationId;
        result = 31 * result + this.foregroundServiceType;
        return 31 * result + this.notification.hashCode();
    }

    @Override
    public final String toString() {
        return "ForegroundInfo{mNotificationId=" + this.notificationId + ", mForegroundServiceType=" + this.foregroundServiceType + ", mNotification=" + this.notification + "}";
    }
}

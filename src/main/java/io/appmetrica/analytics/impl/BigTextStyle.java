/*
 * Applies a big-text style to the platform notification builder held by the holder, and reports
 * the compat style class name as its identifier.
 */
package io.appmetrica.analytics.impl;

import android.app.Notification;

import androidx.annotation.NonNull;

public final class BigTextStyle extends NotificationStyleBase {
    public CharSequence bigText;

    @Override // io.appmetrica.analytics.impl.NotificationStyleBase
    public final void apply(NotificationBuilderHolder holder) {
        Notification.Builder builder = holder.builder;
        // The big content title is always cleared to null, and the style attaches itself to the
        // holder's builder.
        Notification.BigTextStyle bigText = new Notification.BigTextStyle(builder).setBigContentTitle(null).bigText(this.bigText);
        // Summary text is applied only when the flag is set, so an unset summary leaves the
        // platform default in place.
        if (this.summaryTextSet) {
            bigText.setSummaryText(this.summaryText);
        }
    }

    @Override // io.appmetrica.analytics.impl.NotificationStyleBase
    @NonNull
    public final String getClassName() {
        return "androidx.core.app.NotificationCompat$BigTextStyle";
    }
}

package io.appmetrica.analytics.impl;

import android.app.ActivityOptions;
import android.app.PendingIntent;
import android.content.IntentSender;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.Status;
import com.pushwoosh.location.internal.utils.ResolutionActivity;

/**
 * Exception carrying a Status whose resolution can be started from an activity.
 */
public final class ResolvableStatusException extends ApiExceptionBase {
    public ResolvableStatusException(Status status) {
        super(status);
    }

    /**
     * Starts the UI flow that resolves the error carried by the status.
     * @param activity The activity that starts the flow; the result comes back with request code 1.
     * @throws IntentSender.SendIntentException if the resolution intent cannot be sent.
     */
    public final void startResolution(@NonNull ResolutionActivity activity)
        throws IntentSender.SendIntentException {
        Status status = this.status;
        // With no resolution, nothing is started and nothing is thrown.
        if (status.getResolution() != null) {
            Bundle activityOptions;
            // On API 34 and up a basic ActivityOptions bundle is passed; below that the options
            // are null.
            if (Build.VERSION.SDK_INT >= 34) {
                activityOptions = ActivityOptionsHelper.of(ActivityOptions.makeBasic())
                    .toBundle();
            } else {
                activityOptions = null;
            }
            PendingIntent pendingIntent = status.getResolution();
            Preconditions2.checkNotNull(pendingIntent);
            activity.startIntentSenderForResult(
                pendingIntent.getIntentSender(),
                /* requestCode= */ 1,
                /* fillInIntent= */ null,
                /* flagsMask= */ 0,
                /* flagsValues= */ 0,
                /* extraFlags= */ 0,
                activityOptions);
        }
    }
}

/*
 * Reports the outcome of a Google Play services availability check to a completer.
 * onAvailabilityCheck passes null on success and an exception when the host has no activity;
 * otherwise it routes the failure code through handleConnectionFailure. onConnectionFailed wraps a
 * failed result's code, message and extra fields in a Status inside an ApiExceptionBase, and
 * onHostDestroyed passes a CancellationException.
 */
package io.appmetrica.analytics.impl;

import android.app.Activity;

import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.Status;

import java.util.concurrent.CancellationException;

public final class PlayServicesAvailabilityTask extends AvailabilityCallback {
    public OG1 completer;

    @Override
    public final void onHostDestroyed() {
        this.completer.c(new CancellationException("Host activity was destroyed before Google Play services could be made available."));
    }

    @Override
    public final void onConnectionFailed(DW result, int requestCode) {
        String message = result.d;
        String statusMessage = message;
        // A null message falls back to a generic text, so the Status always carries one.
        if (message == null) {
            statusMessage = "Error connecting to Google Play services";
        }

        this.completer.a(new ApiExceptionBase(new Status(result.b, statusMessage, result.c, result)));
    }

    @Override
    public final void onAvailabilityCheck() {
        Activity activity = ((ActivityHost)this.host).getActivity();
        if (activity == null) {
            this.completer.c(new ApiExceptionBase(new Status(8, null, null, null)));
        } else {
            int availability = this.apiAvailability.isGooglePlayServicesAvailable(activity);
            // A result of 0 means the services are available, and any other code takes the failure
            // path.
            if (availability == 0) {
                this.completer.d(null);
            } else if (!this.completer.a.isComplete()) {
                this.handleConnectionFailure(new DW(availability, null), 0);
            }
        }
    }

    public PlayServicesAvailabilityTask(ActivityHost host, GoogleApiAvailability availability) {
        super(host, availability);
    }
}

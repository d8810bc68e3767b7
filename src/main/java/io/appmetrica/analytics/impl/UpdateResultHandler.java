/*
 * Callback for a PendingIntentHolder result. For request code 2 with a pending intent, it hands
 * the holder, session info and new UpdateOptions to the controller, then reports a StoreEvent
 * labeled "Google Play"; otherwise neither happens. On every normal return it then dispatches the
 * completion callback to the controller and returns Unit.
 */
package io.appmetrica.analytics.impl;

import android.app.PendingIntent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class UpdateResultHandler implements Function1 {
    public final UpdateController updateController;
    public final SessionInfo sessionInfo;
    public final EventSender eventSender;
    /**
     * Handed to the controller at the end of each invoke, whatever the request code.
     */
    public final CompletionCallback completion;

    public UpdateResultHandler(UpdateController updateController, SessionInfo sessionInfo, EventSender eventSender,
            CompletionCallback completion) {
        this.updateController = updateController;
        this.sessionInfo = sessionInfo;
        this.eventSender = eventSender;
        this.completion = completion;
    }

    @Override
    public final Object invoke(Object obj) {
        PendingIntentHolder barBindState = (PendingIntentHolder) obj;
        int requestCode = barBindState.requestCode;
        UpdateController updateController = this.updateController;
        // Only request code 2 can lead to update handling; e.g. a holder with code 1 goes straight
        // to dispatch.
        if (requestCode == 2) {
            // Both required option bits are always set here.
            byte flags = (byte) ((byte) (0 | 1) | 2);
            if (flags != 3) {
                StringBuilder builder = new StringBuilder();
                if ((flags & 1) == 0) {
                    builder.append(" appUpdateType");
                }
                if ((flags & 2) == 0) {
                    builder.append(" allowAssetPackDeletion");
                }
                throw new IllegalStateException("Missing required properties:".concat(builder.toString()));
            }
            new UpdateOptions();
            PendingIntent pendingIntent = barBindState.pendingIntent;
            // Without a pending intent nothing is handled or reported, but completion is still
            // dispatched.
            if (pendingIntent != null) {
                byte optionFlags = (byte) ((byte) (0 | 1) | 2);
                if (optionFlags != 3) {
                    StringBuilder builder = new StringBuilder();
                    if ((optionFlags & 1) == 0) {
                        builder.append(" appUpdateType");
                    }
                    if ((optionFlags & 2) == 0) {
                        builder.append(" allowAssetPackDeletion");
                    }
                    throw new IllegalStateException("Missing required properties:".concat(builder.toString()));
                }
                UpdateOptions options = new UpdateOptions();
                // Handling comes before the report, so the event is sent only if handleUpdate
                // returns without throwing.
                updateController.handleUpdate(barBindState, this.sessionInfo, options);
                this.eventSender.reporter.report(new StoreEvent("Google Play"));
            }
        }
        updateController.dispatch(completion);
        return Unit.INSTANCE;
    }

}

/*
 * Restarts a ReloadController's request when its trigger fires. While the controller has a host,
 * it drops pending and active work, clears tracking and detaches. It then builds a new request
 * from its source and params, submits that request's single entry, and refreshes.
 */
package io.appmetrica.analytics.impl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;

public final class ReloadListener implements ReloadTrigger.Listener {

    public final ReloadController owner;

    public ReloadListener(ReloadController controller) {
        this.owner = controller;
    }

    @Override
    public final void onEvent(ReloadTrigger trigger) {
        ReloadController controller = owner;
        if (controller.getHost() != null) {
            ReloadTrigger.Subscription subscription;
            CancellableTask task;
            // The existing subscription and task are torn down before the new request is built, so
            // neither outlives the restart.
            ThreadAssertions.check();
            subscription = controller.pendingSubscription;
            if (subscription != null) {
                subscription.cancel();
                controller.pendingSubscription = null;
            }
            task = controller.activeTask;
            if (task != null) {
                task.dispose();
                controller.activeTask = null;
            }
            controller.tracker.clear();
            controller.detach();
            // The source must be a ReloadConfig and params must be non-null; getClass throws
            // NullPointerException when params is null.
            ReloadConfig config = (ReloadConfig) controller.source;
            RequestParams params = controller.params;
            params.getClass();
            controller.currentRequest = controller.createRequest(config, params);
            // The entry goes out as an unmodifiable one-element list, and requireNonNull rejects a
            // null entry with NullPointerException.
            Object[] objArr = {controller.currentRequest.toEntry()};
            ArrayList arrayList = new ArrayList(1);
            Objects.requireNonNull(objArr[0]);
            arrayList.add(objArr[0]);
            controller.submit(Collections.unmodifiableList(arrayList));
            controller.refresh();
        }
    }
}

/*
 * Reacts to a session configuration by rebuilding the stored metering-repeating session config. If
 * a forwarding target exists and reports itself attached, it then queues a task carrying the
 * current config on that target's executor. The attachment check blocks the calling thread on a
 * future.
 */
package io.appmetrica.analytics.impl;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutionException;

public final class MeteringRepeatingListener
implements SessionConfig.Listener {
    public final MeteringRepeatingState state;

    public MeteringRepeatingListener(MeteringRepeatingState meteringRepeatingState) {
        this.state = meteringRepeatingState;
    }

    @Override
    public final void onSessionConfigured(SessionConfig sessionConfig) {
        SessionConfig mergedSessionConfig = this.state.createSessionConfig();
        this.state.sessionConfig = mergedSessionConfig;
        ForwardingHandler2 forwardingHandler2 = this.state.forwarder;
        // Without a forwarder, only the stored config is updated.
        if (forwardingHandler2 != null) {
            MeteringRepeating meteringRepeating = (MeteringRepeating)forwardingHandler2.target;
            boolean attached;
            try {
                // get blocks until the future completes; interruption or failure is rethrown
                // unchecked, so the listener throws instead of skipping the update.
                attached = (Boolean)CallbackFutures.getFuture(new DispatchingResolver(5, meteringRepeating)).future.get();
            } catch (InterruptedException | ExecutionException e) {
                throw new RuntimeException("Unable to check if MeteringRepeating is attached.", e);
            }
            if (attached) {
                MeteringRepeatingState meteringRepeatingState = meteringRepeating.state;
                SessionConfig currentSessionConfig = meteringRepeatingState.sessionConfig;
                String str = MeteringRepeating.getStateId(meteringRepeatingState);
                List useCaseTypes = Collections.singletonList(UseCaseType.Type.METERING_REPEATING);
                // The task is tagged with the METERING_REPEATING use-case type and runs on the
                // target's executor, not on this thread.
                MeteringRepeatingTask task = new MeteringRepeatingTask(meteringRepeating, str, currentSessionConfig, meteringRepeatingState.config, null, useCaseTypes, 0);
                meteringRepeating.executor.execute(task);
            }
        }
    }
}

/*
 * Packs several deferred actions into one Runnable so they can be queued on an executor: taskType
 * picks the action, and target, argument1 and argument2 are cast to whatever that action needs.
 * Case 0 registers a listener and its executor in a ListenerHub registry, case 2 reports a plugin
 * error, case 3 starts emoji font loading on a supplied thread pool, and case 4 posts a surface
 * notification unless the encoder surface has failed. Arguments of the wrong type fail with
 * ClassCastException when the task runs, not when it is built.
 */
package io.appmetrica.analytics.impl;

import androidx.emoji2.text.EmojiCompatInitializer;

import com.android.billingclient.api.BillingResult;
import com.my.tracker.campaign.CampaignService;

import io.appmetrica.analytics.plugins.PluginErrorDetails;

import java.util.HashSet;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadPoolExecutor;

public final class DispatchTask2 implements Runnable {
    public final int taskType;
    public final Object target;
    public final Object argument1;
    public final Object argument2;

    public DispatchTask2(Object target, Object argument1, Object argument2, int taskType) {
        this.taskType = taskType;
        this.target = target;
        this.argument1 = argument1;
        this.argument2 = argument2;
    }

    @Override
    public final void run() {
        switch (this.taskType) {
            case 0:
                ListenerHub.Registry registry = ((ListenerHub) this.target).registry;
                HashSet listeners = registry.listeners;
                AbstractListener listener = (AbstractListener) this.argument2;
                // The set ignores a listener that is already present, but the executors put keyed
                // by that listener still runs on each registration.
                listeners.add(listener);
                registry.executors.put(listener, (Executor) this.argument1);
                return;
            case 1:
                CampaignService.a((CampaignService) this.target, (String) this.argument1, (com.appsflyer.b) this.argument2);
                return;
            case 2:
                PluginErrorReporter.reportError((PluginErrorReporter) this.target, (PluginErrorDetails) this.argument1, (String) this.argument2);
                return;
            case 3:
                EmojiCompatInitializer.b loader = (EmojiCompatInitializer.b) this.target;
                androidx.emoji2.text.c.h loadCallback = (androidx.emoji2.text.c.h) this.argument1;
                ThreadPoolExecutor threadPoolExecutor = (ThreadPoolExecutor) this.argument2;
                // getClass() throws NullPointerException here if the target is null, before any
                // loading starts.
                loader.getClass();
                try {
                    androidx.emoji2.text.c.c_2 config = androidx.emoji2.text.a.a(loader.a);
                    if (config != null) {
                        androidx.emoji2.text.e.b metadataLoader = (androidx.emoji2.text.e.b) config.a;
                        synchronized (metadataLoader.d) {
                            metadataLoader.f = threadPoolExecutor;
                        }
                        config.a.a(new androidx.emoji2.text.d(loadCallback, threadPoolExecutor));
                        return;
                    }
                    // Thrown inside the try so the missing-provider case takes the same failure
                    // path as any other error.
                    throw new RuntimeException("EmojiCompat font provider not available on this device.");
                } catch (Throwable th) {
                    // Every failure, including the missing provider, reaches the load callback,
                    // and the pool is shut down so it accepts no further tasks.
                    loadCallback.a(th);
                    threadPoolExecutor.shutdown();
                    return;
                }
            case 4:
                Executor executor = (Executor) this.argument1;
                SurfaceListener surfaceListener = (SurfaceListener) this.argument2;
                EncoderSurface encoderSurface = ((EncoderSurface.Callbacks) this.target).owner;
                // Nothing is posted once the surface is in the ERROR state.
                if (!(encoderSurface.state == EncoderSurface.State.ERROR)) {
                    try {
                        executor.execute(new com.appsflyer.internal.c(12, surfaceListener));
                        return;
                    } catch (RejectedExecutionException e) {
                        AppLogger.error(encoderSurface.tag, "Unable to post to the supplied executor.", e);
                        return;
                    }
                } else {
                    return;
                }
            // Any taskType other than 0 to 4 lands here and forwards its three values to the
            // static call.
            default:
                com.my.tracker.obfuscated.b0.f((com.my.tracker.obfuscated.b0) this.target, (BillingResult) this.argument1, (List) this.argument2);
                return;
        }
    }
}

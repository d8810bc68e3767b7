/*
 * Serves as a callback in two roles that share the constructor's three slots, and each role casts
 * them differently. onSuccess, chosen by kind, either republishes the active remote-config
 * rollouts to a subscriber through the handler's executor, or shows an app-update panel and logs
 * it when the update info reports install status 1. resolve ignores kind: it routes a link string
 * to a PDF callback or to VR.a with a Context, then always runs a completion callback.
 */
package io.appmetrica.analytics.impl;

import android.content.Context;
import android.view.View;

import androidx.activity.ComponentActivity;

import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.rollouts.RolloutsStateSubscriptionsHandler;
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsState;
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsStateSubscriber;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ru.rustore.sdk.appupdate.model.AppUpdateInfo;

public final class pP0 implements KH0, e11, d11 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public pP0(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public void onSuccess(Object value) {
        switch (this.kind) {
            // Kind 1 publishes from the task in the second slot, which must already be complete
            // because getResult is read directly.
            case 1:
                Task task = (Task) this.second;
                RolloutsStateSubscriber rolloutsStateSubscriber = (RolloutsStateSubscriber) this.third;
                ConfigContainer configContainer = (ConfigContainer) value;
                RolloutsStateSubscriptionsHandler rolloutsStateSubscriptionsHandler = (RolloutsStateSubscriptionsHandler) this.first;
                try {
                    ConfigContainer activeContainer = (ConfigContainer) task.getResult();
                    // A null active container publishes nothing.
                    if (activeContainer != null) {
                        RolloutsState rolloutsState = rolloutsStateSubscriptionsHandler.b.a(activeContainer);
                        // Delivery runs on the handler's executor c, not on the thread that
                        // completed the task.
                        rolloutsStateSubscriptionsHandler.c.execute(new com.appsflyer.internal.H(13, rolloutsStateSubscriber, rolloutsState));
                        return;
                    }
                    return;
                } catch (FirebaseRemoteConfigException e) {
                    // The failure is logged and not rethrown.
                    io.sentry.android.core.G.l("FirebaseRemoteConfig", "Exception publishing RolloutsState to subscriber. Continuing to listen for changes.", e);
                    return;
                }
            default:
                // Every kind except 1, including 0, lands here; only install status 1 shows the
                // panel, and any other status does nothing.
                if (((AppUpdateInfo) value).getInstallStatus() == 1) {
                    RuStoreUpdateDependencies updateHandler = (RuStoreUpdateDependencies) this.first;
                    EN1 updateFlow = updateHandler.a;
                    Jr action = new Jr(6, (AppUpdateManager) this.third, updateHandler);
                    EN1.a((ComponentActivity) this.second, action);
                    UpdatePanelShownEvent event = new UpdatePanelShownEvent("RuStore");
                    // The panel is requested before the UpdatePanelShownEvent is logged.
                    updateHandler.b.a(event);
                    return;
                }
                return;
        }
    }

    @Override
    public void resolve(View view, String str) {
        // The suffix test is case-sensitive, so a.pdf goes to the first callback while a.PDF goes
        // to VR.a.
        if (str.endsWith(".pdf")) {
            ((Function1) this.first).invoke(str);
        } else {
            VR.a((Context) this.second, str);
        }
        ((Function0) this.third).invoke();
    }
}

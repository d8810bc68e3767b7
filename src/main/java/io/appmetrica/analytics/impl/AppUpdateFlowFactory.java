/*
 * Builds an asynchronous flow for an app update provider and binds to a store service that
 * implements it. createAppUpdateFlow chains three steps: a subscribe handler that receives this
 * factory and the given function, a scheduling step on the default scheduler, and a mapping step,
 * and it returns the mapped operation. bindAppUpdateService is static and does one of two things:
 * it reports a failure through the callback, or it hands a bind request to the supplied
 * ServiceConnection, which then receives the connection outcome.
 */
package io.appmetrica.analytics.impl;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public final class AppUpdateFlowFactory {

    @NotNull
    public final Context context;
    @NotNull
    public final UpdateFlowListener updateFlowListener;

    public AppUpdateFlowFactory(@NotNull Context context, @NotNull UpdateFlowListener updateFlowListener) {
        this.context = context;
        this.updateFlowListener = updateFlowListener;
    }

    public final MapOperation createAppUpdateFlow(Function1 function1) {
        AppUpdateFlowOnSubscribe onSubscribe = new AppUpdateFlowOnSubscribe(this, function1);
        CreateOperation createOperation = new CreateOperation<>(onSubscribe);
        TimeUnit unit = TimeUnit.MILLISECONDS;
        SchedulerState state = SchedulerProvider.state;
        TaskScheduler scheduler = SchedulerProvider.defaultScheduler();
        ScheduledOperation scheduledOperation = new ScheduledOperation<>(createOperation, unit, scheduler);
        AppUpdateFlowMapper mapper = AppUpdateFlowMapper.INSTANCE;
        return new MapOperation<>(scheduledOperation, mapper);
    }

    public static final void bindAppUpdateService(Context context, FailureCallback failureCallback, ServiceConnection serviceConnection) {
        // When both package checks fail, the not-installed exception goes to the callback and
        // nothing is bound.
        if (!ContextExt.isPackageInstalled(context, "") && !ContextExt.isPackageInstalled(context, "")) {
            failureCallback.invoke(new RuStoreNotInstalledException());
            return;
        }
        Intent intent = new Intent("ru.vk.store.provider.appupdate.RemoteAppUpdateFlowProvider");
        int i = Build.VERSION.SDK_INT;
        // The query call differs by SDK level, with 33 and above passing a different flags
        // argument, and the resolved services are then narrowed to a single store component.
        ComponentName findStoreComponent = UiUtils.findStoreComponent(i >= 33
                ? context.getPackageManager().queryIntentServices(intent, com.appsflyer.internal.K.a())
                : context.getPackageManager().queryIntentServices(intent, 0));
        // A null component means no installed service answered the action, and this is reported as
        // the outdated exception.
        if (findStoreComponent == null) {
            failureCallback.invoke(new RuStoreOutdatedException());
        } else {
            // Setting the component makes the bind explicit rather than resolved by action alone.
            intent.setComponent(findStoreComponent);
            context.bindService(intent, serviceConnection, 1);
        }
    }
}

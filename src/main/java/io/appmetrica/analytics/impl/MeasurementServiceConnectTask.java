/*
 * Task that loads the measurement dynamite module, sets the owner's service field to the service
 * it instantiates, and initializes that service with the context and startup parameters. A module
 * loading failure is reported and leaves service null, which ends the task with a logged message.
 * Any other exception is reported through the same owner.reportError call.
 */
package io.appmetrica.analytics.impl;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.dynamite.DynamiteModule;

public final class MeasurementServiceConnectTask extends MeasurementSdk.Task
{
    public final Context context;

    public final Bundle extras;

    public final MeasurementSdk owner;

    public MeasurementServiceConnectTask(MeasurementSdk owner, Context context, Bundle extras)
    {
        // Binds the inner Task to owner, the same object whose service field is set below.
        owner.super(true);
        this.context = context;
        this.extras = extras;
        this.owner = owner;
    }

    @Override
    public final void execute()
    {
        try
        {
            MeasurementSdk owner = this.owner;
            owner.getClass();
            Preconditions2.checkNotNull(this.context);
            MeasurementSdk owner2 = this.owner;
            Context context = this.context;
            owner2.getClass();

            MeasurementServiceApi measurementService;

            try
            {
                // Loading and instantiation have their own try, so only
                // DynamiteModule.LoadingException turns into a null service; other exceptions
                // reach the outer catch.
                DynamiteModule dynamiteModule = DynamiteModule.load(context, DynamiteModule.d, "com.google.android.gms.measurement.dynamite");
                String serviceName = "com.google.android.gms.measurement.internal.AppMeasurementDynamiteService";

                measurementService = MeasurementServiceStub.asInterface(dynamiteModule.instantiate(serviceName));
            }
            catch (DynamiteModule.LoadingException e)
            {
                owner2.reportError(e, true, false);
                measurementService = null;
            }

            // Assigned even when null, replacing any service the owner held before.
            owner2.service = measurementService;

            if (this.owner.service == null)
            {
                io.sentry.android.core.G.k(this.owner.tag, "Failed to connect to measurement client.");

                return;
            }

            int versionA = DynamiteModule.a(this.context, "com.google.android.gms.measurement.dynamite");
            int versionD = DynamiteModule.d(this.context, "com.google.android.gms.measurement.dynamite", false);
            // The larger of the two module version values is sent, and usedFallback records
            // whether the second value is below the first.
            int maxVersion = Math.max(versionA, versionD);
            boolean usedFallback = versionD < versionA;
            String appVersion = AppInfoUtils.getAppVersion(this.context);

            InitializationParams params = new InitializationParams(
                    (long) 114010, maxVersion, usedFallback, null, null, null, this.extras, appVersion
            );

            MeasurementServiceApi service = this.owner.service;
            Preconditions2.checkNotNull(service);

            // The context is passed to the service wrapped in an ObjectWrapper, together with the
            // task's timestamp.
            service.initialize(new ObjectWrapper(this.context), params, this.timestamp);
        } catch (Exception e) {
            this.owner.reportError(e, true, false);
        }
    }
}

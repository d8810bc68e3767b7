package io.appmetrica.analytics.impl;

import android.content.Context;
import android.os.Handler;

import io.appmetrica.analytics.coreapi.internal.executors.ICommonExecutor;

/**
 * Static factories that wire the client's service and reporting objects together. The parameters
 * set an order of building: a TaskRunner goes into the ServiceHolder, the ServiceHolder into the
 * ServiceController, and the ServiceController together with a ReportSender into the ReportEngine,
 * so callers must create them in that order. Each method builds new objects on every call and
 * keeps no state of its own.
 */
public abstract class ModuleFactory {

    public static TaskRunner createTaskRunner(Handler handler, TaskConfig config) {
        return new TaskRunner(handler, config);
    }

    public static ServiceHolder createServiceHolder(Context context, TaskRunner taskController) {
        return new ServiceHolder(context, taskController);
    }

    /**
     * One connector is created and shared by the ServiceController and the ServiceBinder, so both
     * act on the same connection to the service.
     */
    public static ServiceController createServiceController(ServiceHolder callbackHolder, Context context, ICommonExecutor executor) {
        AppMetricaServiceConnector connector = new AppMetricaServiceConnector(
                context,
                executor,
                Platform.getInstance().getSettings());
        // The provider gets its own new ServiceFactory, and the delegate forwards to the given
        // callback holder.
        ServiceProvider provider = new ServiceProvider(new ServiceFactory());
        ServiceDelegate delegate = new ServiceDelegate(callbackHolder);
        ServiceBinder serviceBinder = new ServiceBinder(context, connector);
        return new ServiceController(connector, provider, delegate, serviceBinder);
    }

    public static ReportSender createReportSender(
            Context context,
            ServiceController serviceController, 
            Environment environment, 
            Handler handler
    ) {
        // The storage is built here from the context and environment, so each sender has its own
        // ReportStorage.
        return new ReportSender(
                serviceController, 
                new ReportStorage(context, environment), 
                handler);
    }

    public static ReportScheduler createReportScheduler(
            ServiceController serviceController, 
            Environment environment, 
            Handler handler) {
        // The environment is passed both whole and as its scheduler config, which is read once
        // when the scheduler is built.
        return new ReportScheduler(
                serviceController,
                environment,
                handler,
                environment.getSchedulerConfig());
    }

    public static ReportEngine createReportEngine(
            Context context, 
            ServiceHolder holder, 
            ServiceController serviceController, 
            Handler handler, 
            ReportSender reportSender) {
        return new ReportEngine(
                context,
                holder,
                serviceController,
                handler,
                reportSender);
    }
}

/*
 * Reports a module's own events and errors by turning each call into a ModuleEvent, or into an
 * error action, and passing it to the SelfReporterWrapper taken from SelfReporterHolder when the
 * instance is built. Events use module type 4, except the overload that takes an explicit type.
 * Most calls go through the wrapper's execute method with a ReportModuleEventAction or
 * ReportErrorAction. The two-string reportError overload is the exception and calls the wrapper's
 * reportError directly.
 */
package io.appmetrica.analytics.impl;

import io.appmetrica.analytics.ModuleEvent;
import io.appmetrica.analytics.modulesapi.internal.common.ModuleSelfReporter;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

public final class EventSelfReporter implements ModuleSelfReporter {

    public final SelfReporterWrapper dispatcher = SelfReporterHolder.get();
    public final int moduleType = 4;

    @Override
    public final void reportError(@NotNull String str, Throwable th) {
        SelfReporterWrapper reporter = this.dispatcher;

        // Calling getClass() only forces a NullPointerException if the holder returned null,
        // before any action is handed over.
        reporter.getClass();
        reporter.execute(new ReportErrorAction(str, th));
    }

    @Override
    public final void reportEvent(@NotNull String str) {
        SelfReporterWrapper reporter = this.dispatcher;
        ModuleEvent moduleEventBuild = ModuleEvent.newBuilder(this.moduleType).withName(str).build();

        reporter.getClass();
        reporter.execute(new ReportModuleEventAction(moduleEventBuild));
    }

    @Override
    public final void reportError(@NotNull String str, String str2) {
        // Unlike the other overloads, this one builds no action and passes both strings straight
        // to the wrapper.
        this.dispatcher.reportError(str, str2);
    }

    @Override
    public final void reportEvent(@NotNull String str, Map<String, ? extends Object> map) {
        SelfReporterWrapper reporter = this.dispatcher;
        ModuleEvent moduleEventBuild = ModuleEvent.newBuilder(this.moduleType).withName(str).withAttributes((Map) map).build();

        reporter.getClass();
        reporter.execute(new ReportModuleEventAction(moduleEventBuild));
    }

    @Override
    public final void reportEvent(@NotNull String str, String str2) {
        SelfReporterWrapper reporter = this.dispatcher;
        ModuleEvent moduleEventBuild = ModuleEvent.newBuilder(this.moduleType).withName(str).withValue(str2).build();

        reporter.getClass();
        reporter.execute(new ReportModuleEventAction(moduleEventBuild));
    }

    @Override
    public final void reportEvent(int i, @NotNull String str, String str2) {
        SelfReporterWrapper reporter = this.dispatcher;
        ModuleEvent moduleEventBuild = ModuleEvent.newBuilder(i).withName(str).withValue(str2).build();

        reporter.getClass();
        reporter.execute(new ReportModuleEventAction(moduleEventBuild));
    }
}

/*
 * An immutable holder implementing ModuleEventServiceHandlerContext. It receives a module
 * preferences store, a legacy store and an event reporter at construction. Each getter returns the
 * matching field without creating or changing anything.
 */
package io.appmetrica.analytics.impl;

import io.appmetrica.analytics.modulesapi.internal.common.ModulePreferences;
import io.appmetrica.analytics.modulesapi.internal.service.event.ModuleEventServiceHandlerContext;
import io.appmetrica.analytics.modulesapi.internal.service.event.ModuleEventServiceHandlerReporter;

import org.jetbrains.annotations.NotNull;

public final class ad implements ModuleEventServiceHandlerContext {
    public final ModulePreferences a;
    public final ModulePreferences b;
    public final ModuleEventServiceHandlerReporter c;

    /**
     * Both preference parameters share the type ModulePreferences, so swapping the first two
     * arguments still compiles but makes getModulePreferences return the legacy store.
     */
    public ad(
            @NotNull ModulePreferences modulePreferences,
            @NotNull ModulePreferences legacyModulePreferences,
            @NotNull ModuleEventServiceHandlerReporter eventReporter) {
        this.a = modulePreferences;
        this.b = legacyModulePreferences;
        this.c = eventReporter;
    }

    @Override
    @NotNull
    public final ModuleEventServiceHandlerReporter getEventReporter() {
        return c;
    }

    @Override
    @NotNull
    public final ModulePreferences getLegacyModulePreferences() {
        return b;
    }

    @Override
    @NotNull
    public final ModulePreferences getModulePreferences() {
        return a;
    }
}

/*
 * Builds one ComponentReporter at construction from the context, the reporter settings and the two
 * parts that ReporterDependencies derives from the settings and storage. Both getters return that
 * same reporter, one through the ReporterProvider interface and one as the concrete type.
 */
package io.appmetrica.analytics.impl;

import org.jetbrains.annotations.NotNull;

public final class StorageComponent implements ReporterProvider {

    public final ComponentReporter reporter;

    public StorageComponent(@NotNull ComponentContext componentContext, @NotNull ComponentSettings settings, @NotNull DataStorage storage, @NotNull ReporterSettings reporterSettings) {
        ReporterDependencies dependencies = new ReporterDependencies(settings, storage);
        ComponentReporter componentReporter = new ComponentReporter(componentContext, dependencies.first(), dependencies.second(), reporterSettings);
        this.reporter = componentReporter;
    }

    @Override // io.appmetrica.analytics.impl.ReporterProvider
    public final ReporterInterface getReporterInterface() {
        return this.reporter;
    }

    @NotNull
    public final ComponentReporter getReporter() {
        return this.reporter;
    }
}

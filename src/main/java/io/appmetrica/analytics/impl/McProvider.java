/*
 * Supplier that builds a ReporterComponent on demand from the owner's component factory. It passes
 * the stored config and logger plus the owner's environment extras, and each create call asks the
 * factory again.
 */
package io.appmetrica.analytics.impl;

import io.appmetrica.analytics.AppMetricaConfig;
import io.appmetrica.analytics.logger.appmetrica.internal.PublicLogger;

import org.jetbrains.annotations.NotNull;

public final class McProvider implements ComponentSupplier {

    public final ReporterSetup owner;

    public final AppMetricaConfig config;

    public final PublicLogger logger;

    public McProvider(ReporterSetup owner, AppMetricaConfig config, PublicLogger logger) {
        super();

        this.owner = owner;
        this.config = config;
        this.logger = logger;
    }

    @Override
    @NotNull
    public final ReporterComponent create() {
        ReporterSetup owner = this.owner;
        return owner.componentFactory.create(this.config, this.logger, owner.environment.extras);
    }
}

/*
 * Ad revenue context contract that adds a non-null getter for a v5 holder and narrows the
 * inherited reporter getter to non-null.
 */
package io.appmetrica.analytics.impl;

import io.appmetrica.analytics.modulesapi.internal.client.adrevenue.ModuleAdRevenueContext;
import io.appmetrica.analytics.modulesapi.internal.client.adrevenue.ModuleAdRevenueReporter;

import org.jetbrains.annotations.NotNull;

public interface U5 extends ModuleAdRevenueContext {
    @NotNull
    v5 getAdRevenueProcessorsHolder();

    @Override
    @NotNull
    ModuleAdRevenueReporter getAdRevenueReporter();
}

/*
 * Reusable single-argument function that maps an ad revenue processor to its description, with
 * INSTANCE as the shared copy.
 */
package io.appmetrica.analytics.impl;

import io.appmetrica.analytics.modulesapi.internal.client.adrevenue.ModuleAdRevenueProcessor;

import kotlin.jvm.functions.Function1;

public final class DescriptionMapper extends LambdaBase implements Function1 {
    public static final DescriptionMapper INSTANCE = new DescriptionMapper();

    public DescriptionMapper() {
        // The value 1 passed up is the arity of this function.
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return ((ModuleAdRevenueProcessor) obj).getDescription();
    }
}

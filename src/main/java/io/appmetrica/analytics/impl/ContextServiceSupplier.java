/*
 * Kotlin zero-argument function that, on each invoke, reads the owner's current serviceFactory and
 * context, wraps them in a new ServiceInitializer and returns what ServiceFactory.create builds
 * from it.
 */
package io.appmetrica.analytics.impl;

import android.content.Context;

import kotlin.jvm.functions.Function0;

public final class ContextServiceSupplier extends LambdaBase implements Function0 {
    public final ServiceHolder owner;

    public ContextServiceSupplier(ServiceHolder serviceHolder) {
        super(0);
        this.owner = serviceHolder;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ServiceFactory serviceFactory = this.owner.serviceFactory;
        Context context = this.owner.context;
        return ServiceFactory.create(new ServiceInitializer(serviceFactory, context));
    }
}

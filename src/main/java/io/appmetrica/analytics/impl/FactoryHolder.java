/*
 * Pairs a FactoryRegistry.FactoryRef with a ComponentConfig as a BaseFactory subtype. Both fields
 * are fixed at construction.
 */
package io.appmetrica.analytics.impl;

public final class FactoryHolder extends BaseFactory {
    public final FactoryRegistry.FactoryRef factory;
    public final ComponentConfig config;

    public FactoryHolder(FactoryRegistry.FactoryRef factoryRef, ComponentConfig componentConfig) {
        this.factory = factoryRef;
        this.config = componentConfig;
    }
}

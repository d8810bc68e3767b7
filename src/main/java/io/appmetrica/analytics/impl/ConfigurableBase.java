/*
 * Abstract ConfigBase whose subclasses must supply a ConfigModel.Builder.
 */
package io.appmetrica.analytics.impl;

public abstract class ConfigurableBase extends ConfigBase {
    public abstract ConfigModel.Builder getBuilder();

    public static abstract class Builder extends ConfigBase.BaseBuilder<ConfigurableBase.Builder> {}
}

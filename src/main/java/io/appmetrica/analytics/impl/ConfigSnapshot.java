/*
 * Captures the eleven values of a ConfigBuilder4 into final public fields at construction, so
 * later reassignments of the builder's fields do not reach the snapshot.
 */
package io.appmetrica.analytics.impl;

public final class ConfigSnapshot
{
    public final String name;
    public final String version;
    public final String packageName;
    public final String sdkKey;
    public final ImmutableObjectArray source;
    public final String token;
    public final Boolean enabled;
    public final Boolean debug;
    public final Boolean logging;
    public final Integer versionCode;
    public final Integer maxRetries;

    public ConfigSnapshot(ConfigBuilder4 configBuilder)
    {
        this.name = configBuilder.name;
        this.version = configBuilder.version;
        this.packageName = configBuilder.packageName;
        this.sdkKey = configBuilder.sdkKey;
        // Only the reference is assigned here, so the snapshot and the builder share the same
        // ImmutableObjectArray instance.
        this.source = configBuilder.source;
        this.token = configBuilder.token;
        // The boxed Boolean and Integer fields pass a null from the builder through unchanged.
        this.enabled = configBuilder.enabled;
        this.debug = configBuilder.debug;
        this.logging = configBuilder.logging;
        this.versionCode = configBuilder.versionCode;
        this.maxRetries = configBuilder.maxRetries;
    }
}

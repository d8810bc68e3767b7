/*
 * Exposes an AppConfig through ConfigHolder. Its Builder starts from a fresh MutableConfigBundle,
 * can be seeded from an existing AppConfig, and build wraps a ConfigCopier copy of that bundle in
 * a new ConfigWrapper.
 */
package io.appmetrica.analytics.impl;

import androidx.annotation.NonNull;

public class ConfigWrapper implements ConfigHolder {

    public final AppConfig config;

    public ConfigWrapper(@NonNull AppConfig appConfig) {
        this.config = appConfig;
    }

    @Override
    @NonNull
    public final AppConfig getConfig() {
        return this.config;
    }

    public static final class Builder implements Factory<ConfigWrapper> {

        public final MutableConfigBundle configBuilder = MutableConfigBundle.create();

        @NonNull
        public static Builder fromConfig(@NonNull final AppConfig appConfig) {
            final Builder builder = new Builder();
            // Each option of appConfig is handed to a TaskWrapper in mode 1 that is bound to this
            // builder and to the source config.
            appConfig.forEachOption(new TaskWrapper(1, builder, appConfig));
            return builder;
        }

        @NonNull
        public final ConfigWrapper build() {
            return new ConfigWrapper(ConfigCopier.copyOf(this.configBuilder));
        }

        @Override
        @NonNull
        public final ConfigResult createOrThrow() {
            throw null;
        }
    }
}

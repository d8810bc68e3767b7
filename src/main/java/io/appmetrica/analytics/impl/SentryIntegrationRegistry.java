package io.appmetrica.analytics.impl;

import io.sentry.ISentryLifecycleToken;
import io.sentry.protocol.SentryPackage;
import io.sentry.util.AutoClosableReentrantLock;
import io.sentry.util.Objects;

import java.util.concurrent.CopyOnWriteArraySet;

import org.jetbrains.annotations.NotNull;

/**
 * Storage for Sentry integration names and SDK packages.
 */
public final class SentryIntegrationRegistry {

    public static volatile SentryIntegrationRegistry instance;
    public static final @NotNull AutoClosableReentrantLock lock = new AutoClosableReentrantLock();

    public final CopyOnWriteArraySet<String> integrations = new CopyOnWriteArraySet<>();
    public final CopyOnWriteArraySet<SentryPackage> packages = new CopyOnWriteArraySet<>();

    public static @NotNull SentryIntegrationRegistry getInstance() {
        if (instance == null) {
            try (final ISentryLifecycleToken ignored = lock.acquire()) {
                if (instance == null) {
                    instance = new SentryIntegrationRegistry();
                }
            }
        }
        return instance;
    }

    /**
     * Add a package to the registry with the bundled SDK version.
     * @param packageName package name
     */
    public final void addPackage(@NotNull String packageName) {
        SentryPackage sentryPackage = new SentryPackage(packageName, "8.1.0");
        packages.add(sentryPackage);
    }

    /**
     * Add integration to the registry
     * @param integration Integration name
     */
    public final void addIntegration(@NotNull String integration) {
        Objects.requireNonNull(integration, "integration is required.");
        integrations.add(integration);
    }
}

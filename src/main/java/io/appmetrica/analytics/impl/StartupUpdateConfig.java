/*
 * Value class holding one interval in seconds; equality, hashing and printing all use that field
 * alone.
 */
package io.appmetrica.analytics.impl;

public final class StartupUpdateConfig {
    public final int intervalSeconds;

    public StartupUpdateConfig(int intervalSeconds) {
        this.intervalSeconds = intervalSeconds;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof StartupUpdateConfig)) {
            return false;
        }
        StartupUpdateConfig other = (StartupUpdateConfig) o;
        return intervalSeconds == other.intervalSeconds;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the value itself, so a config of 3600 hashes to 3600 and equal
        // configs always hash alike.
        return Integer.hashCode(intervalSeconds);
    }

    @Override
    public final String toString() {
        return PlatformAdapter.appendAndGet(new StringBuilder("StartupUpdateConfig(intervalSeconds="), intervalSeconds, ')');
    }
}

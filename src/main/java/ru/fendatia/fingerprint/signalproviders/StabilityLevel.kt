/*
 * Orders levels STABLE above OPTIMAL above UNIQUE; for example OPTIMAL.atLeastAsStableAs(STABLE)
 * is false.
 */
package ru.fendatia.fingerprint.signalproviders

internal enum class StabilityLevel {
    STABLE,
    OPTIMAL,
    UNIQUE;

    internal fun atLeastAsStableAs(other: StabilityLevel): Boolean =
        when (this) {
            STABLE -> true
            OPTIMAL -> other != STABLE
            UNIQUE -> other == UNIQUE
        }
}

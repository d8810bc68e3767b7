package ru.fendatia.ff

import ru.fendatia.cbr.core.data.source.dynamic.CBRDynamicData

/** Holds the feature flags loaded last; all are off until they load. */
object FeatureFlagManager {
    @Volatile
    private var flags = CBRDynamicData.FeatureFlags(emptyList())

    fun current(): FeatureFlagManager = this

    fun isEnabled(key: String): Boolean = flags.entries.any { it.key == key && it.enabled }

    fun isRemoteEnabled(): Boolean = isEnabled("remoteStrings")

    fun requestParams(): Map<String, String> = mapOf("platform" to "android")

    fun update(newFlags: CBRDynamicData.FeatureFlags) {
        flags = newFlags
    }
}

/*
 * Converts between a map of remote-config blocks keyed by name and an array of entries holding
 * each block as bytes. Each value is encoded or decoded by the converter registered for its key
 * among the module registry's extension configs, which both directions fetch afresh on every call.
 * Keys with no registered config are dropped in either direction.
 */
package io.appmetrica.analytics.impl

import io.appmetrica.analytics.coreapi.internal.data.Converter

internal class BlockConverter : Converter<Map<String, Any?>, Array<TLAppMetricaRemoteConfigBlockEntry>> {

    val moduleRegistry = ServiceLocator.getInstance().moduleRegistry

    override fun fromModel(model: Map<String, Any?>): Array<TLAppMetricaRemoteConfigBlockEntry> {
        val remoteConfigExtensionConfigs = moduleRegistry.getRemoteConfigExtensionConfigs()
        return model
            .mapNotNull { value ->
                remoteConfigExtensionConfigs[value.key]?.let { config ->
                    if (value.value != null) {
                        TLAppMetricaRemoteConfigBlockEntry().apply {
                            this.key = value.key
                            this.bytes = config.converter.fromModel(value.value!!)
                        }
                    } else {
                        null
                    }
                }
            }
            .toTypedArray()
    }

    override fun toModel(value: Array<TLAppMetricaRemoteConfigBlockEntry>): Map<String, Any?> {
        val remoteConfigExtensionConfigs = moduleRegistry.getRemoteConfigExtensionConfigs()
        return value
            .mapNotNull { entry ->
                remoteConfigExtensionConfigs[entry.key]?.let { config ->
                    Pair(entry.key, config.converter.toModel(entry.bytes))
                }
            }
            .toMap()
    }
}

/*
 * Converts a map from string keys to byte arrays into a ProtoMapMessage and back, turning each
 * entry into a ProtoMapEntry with a byte-encoded key.
 */
package io.appmetrica.analytics.impl

import io.appmetrica.analytics.coreapi.internal.data.ProtobufConverter

class MapProtobufConverter : ProtobufConverter<Map<String, ByteArray>, ProtoMapMessage> {

    override fun fromModel(model: Map<String, ByteArray>): ProtoMapMessage = model.toProto()

    override fun toModel(proto: ProtoMapMessage): Map<String, ByteArray> = proto.fromProto()

    fun Map<String, ByteArray>.toProto(): ProtoMapMessage {
        return ProtoMapMessage().apply {
            entries = map {
                ProtoMapEntry().apply {
                    // Keys are encoded by toByteArray, which defaults to UTF-8, and fromProto
                    // decodes them with String(ByteArray) in the same charset.
                    key = it.key.toByteArray()
                    value = it.value
                }
            }.toTypedArray()
        }
    }

    fun ProtoMapMessage.fromProto(): Map<String, ByteArray> {
        // associate keeps the last entry when two keys decode to the same string.
        return entries.associate {
            String(it.key) to it.value
        }
    }
}

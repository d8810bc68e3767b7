/*
 * Serializes JsonElement by delegation. Decoding gets a JSON decoder and reads the whole element
 * tree at once. Encoding gets a JSON encoder and hands the value to the serializer for its
 * concrete kind.
 */
package io.appmetrica.analytics.impl

/**
 * Serializer for [JsonElement]
 */
public object JsonElementSerializer : Deserializer<JsonElement> {

    /**
     * Each of the five element descriptors is wrapped in a DeferredDescriptor, so the descriptor
     * of a sub-serializer is looked up only when it is first needed, not while this object
     * initializes.
     */
    override val descriptor: SerialDescriptor =
        buildSerialDescriptor("kotlinx.serialization.json.JsonElement", PolymorphicKind.OPEN) {
            element("JsonPrimitive", DeferredDescriptor { JsonPrimitiveSerializer.descriptor })
            element("JsonNull", DeferredDescriptor { JsonNullSerializer.descriptor })
            element("JsonLiteral", DeferredDescriptor { JsonLiteralSerializer.descriptor })
            element("JsonObject", DeferredDescriptor { JsonObjectSerializer.descriptor })
            element("JsonArray", DeferredDescriptor { JsonArraySerializer.descriptor })
        }

    override fun deserialize(decoder: ValueReader2): JsonElement {
        val input = decoder.requireJsonDecoder()
        return input.decodeJsonElement()
    }

    override fun serialize(encoder: Encoder3, value: JsonElement) {
        val output = encoder.requireJsonEncoder()
        // The choice of serializer depends on the runtime type: primitives, objects and arrays
        // each go to their own serializer.
        when (value) {
            is JsonPrimitive -> encoder.encodeSerializableValue(JsonPrimitiveSerializer, value)
            is JsonObject -> encoder.encodeSerializableValue(JsonObjectSerializer, value)
            is JsonArray -> encoder.encodeSerializableValue(JsonArraySerializer, value)
        }
    }
}

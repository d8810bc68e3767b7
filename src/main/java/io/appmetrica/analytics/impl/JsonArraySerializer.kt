/*
 * Writes and reads a JsonArrayValue as a list structure whose elements pass through
 * JsonElementSerializer. Serialization opens a list structure on the streaming writer, encodes
 * each element under its index and closes the structure. Deserialization reads the elements with
 * ElementListSerializer and wraps them in a new JsonArrayValue. The descriptor reports a list kind
 * with one element slot and forwards per-index queries to an element list descriptor.
 */
package io.appmetrica.analytics.impl

/**
 * Serializer for [JsonArrayValue]. It works only with the JSON format and
 * checks for a JSON encoder or decoder before use.
 */
object JsonArraySerializer : KSerializer<JsonArrayValue> {
    override fun serialize(encoder: Encoder3, value: JsonArrayValue) {
        encoder.requireJsonEncoder()
        val listDescriptor = ElementListDescriptor(JsonElementSerializer.descriptor)
        val size = value.size
        // The cast holds only for a StreamingJsonWriter; any other encoder that passes the check
        // throws ClassCastException here.
        val composite = (encoder as StreamingJsonWriter).beginStructure(listDescriptor)
        val iterator = value.iterator()
        // The loop count comes from size, so the iterator must yield at least that many items or
        // next throws.
        for (i in 0 until size) {
            composite.encodeSerializableElement(listDescriptor, i, JsonElementSerializer, iterator.next())
        }
        composite.endStructure()
    }

    override fun deserialize(decoder: ValueReader2): JsonArrayValue {
        decoder.requireJsonDecoder()
        return JsonArrayValue(ElementListSerializer(JsonElementSerializer).readElements(decoder) as List<JsonElement>)
    }

    override val descriptor: DataSchema = JsonArrayDescriptor

    object JsonArrayDescriptor : DataSchema {
        val listDescriptor = ElementListDescriptor(JsonElementSerializer.descriptor)

        override val elementsCount: Int = 1
        override val serialName: String = "kotlinx.serialization.json.JsonArray"
        override val isNullable: Boolean = false
        override val kind: SchemaKind = StructureKinds.ListKind
        override val annotations: List<Annotation> get() = emptyList()
        override val isInline: Boolean = false
        /**
         * Element names are just the index as text, such as "0", "1".
         */
        override fun getElementName(index: Int): String = index.toString()
        override fun getElementIndex(name: String): Int = listDescriptor.getElementIndex(name)
        override fun getElementAnnotations(index: Int): List<Annotation> = listDescriptor.getElementAnnotations(index)
        override fun getElementDescriptor(index: Int): DataSchema = listDescriptor.getElementDescriptor(index)
        override fun isElementOptional(index: Int): Boolean {
            // Forwards the index to the list descriptor but ignores its answer, and always reports
            // the element as required.
            listDescriptor.isElementOptional(index)
            return false
        }
    }

}

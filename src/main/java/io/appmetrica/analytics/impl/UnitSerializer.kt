/*
 * Writes one fixed value as an empty structure and, on reading, accepts only an empty structure
 * and returns that same value. The descriptor is built lazily, and PUBLICATION mode lets
 * concurrent initializers race while only one result is published.
 */
package io.appmetrica.analytics.impl

class UnitSerializer<T>(val unitValue: Unit) : Deserializer<T> {

    val unitKind: EmptyLists = EmptyLists

    val descriptorLazy = lazy(LazyThreadSafetyMode.PUBLICATION, ProviderFunction(0, this))

    override val descriptor: DataSchema
        get() = descriptorLazy.value

    override fun deserialize(decoder: ValueReader2): T {
        val descriptor = descriptor
        val compositeDecoder = decoder.beginBlock(descriptor)
        // Any element index here means the input held fields, so reading rejects it.
        val index = compositeDecoder.readTag(this.descriptor)
        // -1 marks the end of the structure
        if (index != -1) {
            throw ValidationException("Unexpected index $index")
        }
        compositeDecoder.closeStructure(descriptor)
        return unitValue as T
    }

    override fun serialize(encoder: Encoder3, value: T) {
        val compositeEncoder = encoder.beginStructure(this.descriptor)
        compositeEncoder.endStructure()
    }
}

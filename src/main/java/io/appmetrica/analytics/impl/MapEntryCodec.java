/*
 * Encodes one map entry as a two-field message, with the key as field 1 and the value as field 2.
 * The wire types of both come from a MapEntryMetadata. Size and write take the same fields in the
 * same order, so the computed size matches the bytes written.
 */
package io.appmetrica.analytics.impl;

import java.io.IOException;

public final class MapEntryCodec<K, V> {
    public final MapEntryMetadata<K, V> entry;

    public MapEntryCodec(final WireTypes.KeyType keyType,
                  final WireTypes.ValueType valueType,
                  final ValueCodec valueCodec) {
        this.entry = new MapEntryMetadata<>(keyType, valueType, valueCodec);
    }

    /**
     * The entry size is the key element's size plus the value element's size, the same two
     * elements writeTo emits.
     */
    public static <K, V> int computeSerializedSize(MapEntryMetadata<K, V> entry, K key, V value) {
        return FieldSetCodec.computeElementSize(entry.keyType, 1, key)
                + FieldSetCodec.computeElementSize(entry.valueType, 2, value);
    }

    public static <K, V> void writeTo(CodedOutput output, MapEntryMetadata<K, V> entry, K key, V value)
            throws IOException {
        // The key is written before the value, matching field numbers 1 and 2.
        FieldSetCodec.writeElement(output, entry.keyType, 1, key);
        FieldSetCodec.writeElement(output, entry.valueType, 2, value);

    }

    public static final class MapEntryMetadata<K, V> {
        public final WireTypes.KeyType keyType;
        public final WireTypes.ValueType valueType;
        public final ValueCodec valueCodec;

        public MapEntryMetadata(final WireTypes.KeyType keyType,
                                final WireTypes.ValueType valueType,
                                final ValueCodec valueCodec) {
            this.keyType = keyType;
            this.valueType = valueType;
            this.valueCodec = valueCodec;
        }
    }
}

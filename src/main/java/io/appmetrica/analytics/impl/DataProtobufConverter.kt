/*
 * Converts between DataModel, whose fields are nullable, and DataProto in both directions.
 * fromModel widens the two numbers with toLong and sets only non-null fields, so the rest keep the
 * proto defaults. toModel maps default-valued numbers back to null, and the flag goes through the
 * boolean converter both ways.
 */
package io.appmetrica.analytics.impl

import io.appmetrica.analytics.coreapi.internal.data.ProtobufConverter

internal class DataProtobufConverter(
    val booleanConverter : BooleanConverter = BooleanConverter()
) : ProtobufConverter<DataModel, DataProto> {

    override fun fromModel(value: DataModel): DataProto {
        val proto = DataProto()
        val first = value.first
        if (first != null) {
            proto.first = first.toLong()
        }
        val second = value.second
        if (second != null) {
            proto.second = second.toLong()
        }
        val flag = value.flag
        if (flag != null) {
            proto.flag = booleanConverter.toProto(flag)
        }
        return proto
    }

    override fun toModel(value: DataProto): DataModel {
        // Values equal to the proto defaults are treated as absent
        val defaults = DataProto()
        // So a model number that equals the proto default comes back as null after a round trip.
        val first = if (value.first == defaults.first) null else value.first
        val second = if (value.second != defaults.second) value.second else null
        val flag = booleanConverter.fromProto(value.flag)
        return DataModel(first, second, flag)
    }
}

/*
 * Maps between a model entity whose fields are all nullable and a proto model whose fields always
 * hold a value. toProto copies only the non-null fields and leaves the rest at the proto defaults.
 * fromProto turns any field equal to its default back into null. The untyped Converter methods
 * cast their argument and forward to these two methods.
 */
package io.appmetrica.analytics.impl

import io.appmetrica.analytics.coreapi.internal.data.Converter

class ConfigConverter(val booleanConverter: BooleanConverter = BooleanConverter()) :
    Converter<Any, Any?> {

    fun toProto(modelEntity: ModelEntity): ProtoModel {
        return ProtoModel().apply {
            // Unlike the other fields, enabled goes through the boolean converter in both
            // directions and gets no default check in fromProto.
            modelEntity.enabled?.let { enabled = booleanConverter.fromModel(it) }
            modelEntity.threshold?.let { threshold = it.toDouble() }
            modelEntity.ratio?.let { ratio = it.toDouble() }
            modelEntity.timestamp?.let { timestamp = it.toLong() }
            modelEntity.level?.let { level = it.toInt() }
            modelEntity.limit?.let { limit = it.toInt() }
            modelEntity.priority?.let { priority = it.toInt() }
            modelEntity.count?.let { count = it.toInt() }
            modelEntity.name?.let { name = it }
            modelEntity.label?.let { label = it }
        }
    }

    /**
     * A value that is not a ModelEntity fails the cast with ClassCastException.
     */
    override fun fromModel(value: Any): Any {
        return toProto(value as ModelEntity)
    }

    override fun toModel(value: Any?): Any {
        return fromProto(value as ProtoModel?)
    }
    fun fromProto(protoModel: ProtoModel?): ModelEntity {
        // A null proto yields an entity with every field null.
        if (protoModel == null) return ModelEntity(null, null, null, null, null, null, null, null, null, null)
        // A fresh instance supplies the default of each field for comparison. A model value that
        // equals that default, for example a count set to the proto's default count, comes back as
        // null, so such a value is not kept through a round trip.
        val default = ProtoModel()
        return ModelEntity(
            enabled = booleanConverter.toModel(protoModel.enabled),
            ratio = protoModel.ratio.takeIf { it != default.ratio },
            threshold = protoModel.threshold.takeIf { it != default.threshold },
            count = protoModel.count.takeIf { it != default.count },
            limit = protoModel.limit.takeIf { it != default.limit },
            level = protoModel.level.takeIf { it != default.level },
            priority = protoModel.priority.takeIf { it != default.priority },
            timestamp = protoModel.timestamp.takeIf { it != default.timestamp },
            name = protoModel.name.takeIf { it != default.name },
            label = protoModel.label.takeIf { it != default.label }
        )
    }
}

/*
 * Float constant holder that resolves to the model's primitive FLOAT type and prints as source
 * text, e.g. 1.5.toFloat().
 */
package io.appmetrica.analytics.impl

class FloatLiteral(value: Float) : ValueHolder<Float>(value) {

    override fun transform(model: ClassDescriptorModel): KotlinType? =
        model.constructorInfo.primitiveType(PrimitiveKind.FLOAT)

    override fun toString(): String = "$value.toFloat()"
}

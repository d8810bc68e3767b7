/*
 * A constant holding a Long; its type is the module's primitive LONG type, and it prints as, for
 * example, "5.toLong()".
 */
package io.appmetrica.analytics.impl

public class LongConstantExpression(value: Long) : ConstantValue<Long>(value) {
    public override fun resolveType(moduleDescriptor: ClassDescriptorModel): KotlinTypeModel {
        return moduleDescriptor.constructorInfo.primitiveType(PrimitiveKind.LONG)
    }

    public override fun toString(): String {
        return value.toString() + ".toLong()"
    }
}

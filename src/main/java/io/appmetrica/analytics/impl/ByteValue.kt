/*
 * Holds a Byte constant typed as the module's primitive byte type, and toString renders 5 as
 * "5.toByte()".
 */
package io.appmetrica.analytics.impl

class ByteValue(b: Byte) : ConstantValue<Byte>(b) {
    override fun getType(module: ClassDescriptorModel): KotlinType =
        module.builtIns.getPrimitiveKotlinType(PrimitiveKind.BYTE)

    override fun toString(): String = "$value.toByte()"
}

/*
 * Named holder of an enum constant that reports its enum class id and constant name.
 */
package io.appmetrica.analytics.impl

class EnumKey(
    name: Name,
    val value: Enum<*>,
) : NamedSource(name), EnumValueHolder {
    /**
     * A constant with a body is an anonymous subclass whose class is not an enum, so
     * enclosingClass gives the declaring enum.
     */
    override fun getEnumType(): ClassId = value.javaClass.let { ClassIdFactory.fromClass(if (it.isEnum) it else it.enclosingClass) }
    override fun getValueName(): Name = Name.identifier(value.name)
}

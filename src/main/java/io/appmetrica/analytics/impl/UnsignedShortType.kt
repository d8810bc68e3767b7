/*
 * Represents an unsigned short constant. Its type is UShort, found across module dependencies,
 * with an error type when UShort is missing.
 */
package io.appmetrica.analytics.impl

class UnsignedShortType(value: Short) : PrimitiveType<Short>(value) {

    override fun getBuiltInType(t: ClassDescriptorModel): KotlinType {
        val builtInClassDescriptor = t.findClassAcrossModuleDependencies(StandardNames.FqNames.uShort)

        val defaultType = builtInClassDescriptor?.defaultType
        if (defaultType != null) {
            return defaultType
        }
        return ErrorUtils.createErrorType(ErrorTypeKind.NOT_FOUND_UNSIGNED_TYPE, "UShort")
    }

    /**
     * The short is printed as a signed number, so a stored -1 prints as -1.toUShort().
     */
    override fun toString() = "${value.toInt()}.toUShort()"
}
